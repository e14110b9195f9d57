/*
 * Debug-logs each emitted value as text; a null value logs "null".
 */
package com.jalvivo.rxbilling.lifecycle

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object ValueLogger : Consumer<Any?> {
    override fun accept(t: Any?) {
        Timber.d(t.toString())
    }
}
