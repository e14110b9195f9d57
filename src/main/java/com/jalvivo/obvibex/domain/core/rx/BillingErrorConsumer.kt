package com.jalvivo.obvibex.domain.core.rx

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * The end of a billing flow's chain: the screen handles the error before it (doOnError), so here it
 * is only logged, and never thrown as an unhandled Rx error.
 */
class BillingErrorConsumer : CompletableObserver {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        Timber.d(e)
    }
}
