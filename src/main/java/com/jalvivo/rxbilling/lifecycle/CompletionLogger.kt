/*
 * Debug-logs stream completion, passed by BillingConnectionManager as its completion callback.
 */
package com.jalvivo.rxbilling.lifecycle

import io.reactivex.functions.Action

import timber.log.Timber

internal object CompletionLogger : Action {
    override fun run() {
        Timber.d("onComplete")
    }
}
