/*
 * Drives a message list screen by filling an adapter and LiveData fields that the view binds to,
 * using the repository's getAll streams. loadMessages first shows the getAll(false) result, then
 * after a 500 ms pause shows getAll(true). The init block subscribes to MessageNotification
 * events, which trigger a getAll(true) reload, and to the adapter's click stream, which leads to a
 * mark-as-read update. Every subscription goes into one CompositeDisposable that onCleared
 * disposes, so results stop arriving once the ViewModel is cleared.
 */
package com.qualario.agsconnecteddriver.ui.messages

import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.fcm.MessageNotification
import com.qualario.agsconnecteddriver.fcm.NotificationCenter
import com.qualario.agsconnecteddriver.model.Message
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.repository.MessageRepository
import com.qualario.agsconnecteddriver.utils.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MessagesViewModel : BaseViewModel() {

    @Inject
    lateinit var messageRepository: MessageRepository

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var notificationCenter: NotificationCenter

    @Inject
    lateinit var logger: Logger

    // Propiedades "Expuestas" con DataBinding (LiveData)
    val messageListAdapter: MessageListAdapter
    val messageListTile: MutableLiveData<String>
    val selectedMessage: MutableLiveData<Message>
    val loadingVisibility: MutableLiveData<Int>
    val messageCount: MutableLiveData<Int>
    val infoToUser : MutableLiveData<String>

    // Disposables que se liberan en onCleared
    private val disposables = CompositeDisposable()

    /**
     * Runs after the field initializers, so disposables already exists here, and the subscriptions
     * made below last until onCleared disposes them.
     */
    init {
        logger.d("MessagesViewModel init")

        loadingVisibility = MutableLiveData()
        messageListTile = MutableLiveData()
        selectedMessage = MutableLiveData()
        messageCount = MutableLiveData()
        messageListAdapter = MessageListAdapter()
        infoToUser = MutableLiveData()

        // Each incoming MessageNotification triggers a full getAll(true) reload, whatever the
        // notification holds.
        disposables.add(notificationCenter.receive<MessageNotification>({ notification ->
            logger.d("Nueva notificación " + notification + " ")
            loadRemoteMessages()
        }))

        val clickDisposable = messageListAdapter.onItemClick
                .subscribe { x -> onItemClicked(x) }
        disposables.add(clickDisposable)
    }

    // Maneja el click sobre el item del mensaje
    private fun onItemClicked(x: Message) {
        selectedMessage.value = x
        // Only messages whose input and readed flags are both false reach the repository; any
        // other message is just selected.
        if (!x.input && !x.readed) {
            // The flag is set before the update so the stored message carries it, and it is reset
            // to false on error so the object matches what failed to save.
            x.readed = true
            val d = messageRepository.update(x)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onMessageUpdated(x) }, {
                        x.readed = false
                        logger.e(it)
                    })
            disposables.add(d)
        }
    }


    override fun onCleared() {
        super.onCleared()
        logger.d("MessagesViewModel onCleared")
        try {
            // Disposing cancels pending repository work, and any exception is only logged, so
            // clearing the ViewModel does not fail on it.
            disposables.dispose()
        } catch (e: Exception) {
            logger.e(e)
        }
    }


    fun loadMessages() {
        showLoadingBar(true)
        // Traer primero los mensajes locales
        val d = messageRepository.getAll(false)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // onRetrieveMessagesListSuccess has just hidden the bar, so an empty first
                    // result shows it again while the second fetch runs.
                    onRetrieveMessagesListSuccess(it, true)
                    if (it.isEmpty()) {
                        showLoadingBar(true)
                    }
                }
                .observeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS)
                .concatMap {
                    messageRepository.getAll(true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // An error from either stage ends the whole chain in
                            // onRetrieveMessagesListError.
                            onRetrieveMessagesListSuccess(it, true)
                        },
                        { onRetrieveMessagesListError(it) })
        disposables.add(d)
    }

    private fun loadRemoteMessages() {
        showLoadingBar(true)
        val d = messageRepository.getAll(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onRetrieveMessagesListSuccess(it, true)
                        },
                        { onRetrieveMessagesListError(it) })
        disposables.add(d)
    }

    private fun onRetrieveMessagesListSuccess(messages: List<Message>, updateUnreadMessages: Boolean) {
        logger.d("mensajes = ${messages.size}")
        var index = 0
        this.showLoadingBar(false)

        // Messages are inserted newest first: for dates 3, 1 and 2, the adapter gets date 3 at
        // index 0, date 2 at index 1 and date 1 at index 2.
        for (it: Message in messages.sortedByDescending { it.date }) {
            this.messageListAdapter.add(it, index)
            index++
        }

        val newMessagesCount = messageListAdapter.getNewMessagesCount()
        // With 2 new messages the title becomes "Mensajes(2)", and with 0 it is plain "Mensajes".
        messageListTile.value = if (newMessagesCount > 0) "Mensajes($newMessagesCount)" else "Mensajes"

        // messageCount holds the adapter's total itemCount, not the unread count, and every caller
        // here passes true.
        if (updateUnreadMessages) {
            messageCount.value = messageListAdapter.itemCount
        }
    }

    private fun showLoadingBar(show: Boolean) {
        logger.d("showLoadingBar " + show)
        loadingVisibility.value = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    private fun onRetrieveMessagesListError(it: Throwable) {
        showLoadingBar(false)

        logger.e(it)
    }

    private fun onMessageUpdated(x: Message) {
        // This runs only after the repository update succeeds, on the main thread, and recomputes
        // the title the same way a load does.
        this.messageListAdapter.update(x)
        val newMessagesCount = messageListAdapter.getNewMessagesCount()
        messageListTile.value = if (newMessagesCount > 0) "Mensajes($newMessagesCount)" else "Mensajes"
    }


}
