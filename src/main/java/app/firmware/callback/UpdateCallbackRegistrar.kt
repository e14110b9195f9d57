/*
 * Single-method contract through which an UpdateListener gets registered.
 */
package app.firmware.callback

import listeners.UpdateListener

interface UpdateCallbackRegistrar {
    fun register(listener: UpdateListener)
}
