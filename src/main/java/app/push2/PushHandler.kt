/*
 * Defines two hooks for subclasses: handling a message's metadata and payload with a Boolean
 * result, and registering a device.
 */
package app.push2

import push.PushDevice

abstract class PushHandler {
    abstract fun handlePushMessage(
        metadata: Map<String, Any?>,
        payload: Map<String, Any?>,
    ): Boolean

    abstract fun registerPushDevice(pushDevice: PushDevice)
}
