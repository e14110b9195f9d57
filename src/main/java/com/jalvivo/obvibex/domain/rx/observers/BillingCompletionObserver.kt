package com.jalvivo.obvibex.domain.rx.observers

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * The end of a billing result's chain: the screen takes the purchase and the error before it
 * (doOnSuccess, doOnError), so here the error is only logged, and never thrown as an unhandled
 * Rx error.
 */
class BillingCompletionObserver : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onSuccess(t: Any) = Unit

    override fun onError(e: Throwable) {
        Timber.d(e)
    }
}
