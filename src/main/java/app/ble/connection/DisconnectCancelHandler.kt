/*
 * Ignores whatever cause it is given and only calls k on the h1_2 object it was built with.
 */
package app.ble.connection

import no.nordicsemi.android.ble.h1_2

class DisconnectCancelHandler(private val gatt: h1_2) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) { gatt.k() }
}
