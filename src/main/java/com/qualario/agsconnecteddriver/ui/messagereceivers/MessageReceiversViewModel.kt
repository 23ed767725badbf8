package com.qualario.agsconnecteddriver.ui.messagereceivers

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Receiver
import com.qualario.agsconnecteddriver.repository.MessageRepository
import com.qualario.agsconnecteddriver.utils.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MessageReceiversViewModel : BaseViewModel() {

    @Inject
    lateinit var messageRepository: MessageRepository

    @Inject
    lateinit var logger: Logger

    // Bound to the receivers list of the layout
    val messageReceiversListAdapter: MessageReceiversListAdapter = MessageReceiversListAdapter()
    private val infoToUser = MutableLiveData<String>()

    // Disposables que se liberan en onCleared
    private val disposables = CompositeDisposable()

    // True while a receivers request has not yet answered
    private var loadingReceivers = false

    /**
     * The receiver of the row last tapped in the list.
     */
    fun getSelectedReceiver(): LiveData<Receiver> = messageReceiversListAdapter.selectedReceiver

    fun getInfoToUser(): LiveData<String> = infoToUser

    /**
     * The activity calls this on every onCreate; a retained view model whose list is already
     * filled keeps it, so a rotation does not list the receivers twice.
     */
    fun loadMessageReceivers() {
        if (messageReceiversListAdapter.itemCount > 0 || loadingReceivers) return
        loadingReceivers = true
        val d = messageRepository.getReceivers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onRetrieveReceiversSuccess(it) },
                        { onRetrieveReceiversError(it) })
        disposables.add(d)
    }

    private fun onRetrieveReceiversSuccess(receivers: List<Receiver>) {
        loadingReceivers = false
        logger.d("destinatarios = ${receivers.size}")
        // Listed in the order the repository gives them
        var index = 0
        for (receiver in receivers) {
            messageReceiversListAdapter.add(receiver, index)
            index++
        }
    }

    private fun onRetrieveReceiversError(error: Throwable) {
        loadingReceivers = false
        logger.e(error)
        infoToUser.value = "Error al obtener los destinatarios"
    }

    override fun onCleared() {
        super.onCleared()
        logger.d("MessageReceiversViewModel onCleared")
        disposables.dispose()
    }
}
