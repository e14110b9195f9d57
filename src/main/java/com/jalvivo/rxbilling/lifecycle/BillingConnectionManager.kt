/*
 * Ties a billing connection to a lifecycle. ON_START subscribes to connectable.connect() with
 * logging callbacks, and ON_STOP disposes that subscription.
 */
package com.jalvivo.rxbilling.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.Disposable

import timber.log.Timber

@Suppress("unused")
class BillingConnectionManager<T>(private val connectable: Connectable<T>) : LifecycleObserver {

    private var disposable: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connect() {
        Timber.d("connect")
        connectable.connect().apply {
            // Each start overwrites the stored handle. Values, errors and completion are only
            // logged.
            disposable = subscribe(ValueLogger, ErrorLogger, CompletionLogger)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disconnect() {
        Timber.d("disconnect")
        // If no start came first, there is nothing to dispose.
        disposable?.dispose()
    }
}
