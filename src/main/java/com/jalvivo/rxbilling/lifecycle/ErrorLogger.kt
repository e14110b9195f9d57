/*
 * Debug-logs each error with its stack trace, as BillingConnectionManager's error callback.
 */
package com.jalvivo.rxbilling.lifecycle

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d(t)
    }
}
