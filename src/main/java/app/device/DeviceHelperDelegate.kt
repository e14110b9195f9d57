/*
 * Holds one DeviceHelperDelegate, created on the first read of instanceLazy.
 */
package app.device

import app.device2.DeviceHelper

class DeviceHelperDelegate : DeviceHelper() {

    companion object {
        val instanceLazy: Lazy<DeviceHelperDelegate> = lazy { DeviceHelperDelegate() }
    }
}
