package com.jalvivo.rxbilling.lifecycle

import io.reactivex.Flowable

/**
 * A billing object that BillingConnectionManager connects while its screen is started: connect()
 * gives the connection's stream, which it subscribes to on start and disposes of on stop.
 */
interface Connectable<T> {
    fun connect(): Flowable<T>
}
