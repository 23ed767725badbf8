package com.qualario.agsconnecteddriver.fcm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Hands the notifications of the push service on to whoever listens for their type. One instance
 * lives for the whole app (AppModule). Nothing is kept: a listener gets only what is posted after
 * it subscribed.
 */
class NotificationCenter {

    // Serialized, because pushes are posted from the messaging service's own thread
    @PublishedApi
    internal val notifications: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(notification: Any) {
        notifications.onNext(notification)
    }

    /**
     * Calls handler on the main thread with each notification of type T. Dispose the result to
     * stop listening.
     */
    inline fun <reified T> receive(noinline handler: (T) -> Unit): Disposable {
        return notifications
                .ofType(T::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handler(it) }
    }
}
