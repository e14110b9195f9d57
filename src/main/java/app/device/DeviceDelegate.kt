/*
 * A lazily created singleton whose construction points the inherited service at the DorreDelegate
 * singleton.
 */
package app.device

import app.device2.KeepAliveManager

class DeviceDelegate : KeepAliveManager() {

    companion object {
        val instanceLazy: Lazy<DeviceDelegate> = lazy { DeviceDelegate() }
    }

    init {
        initService()
    }

    override fun initService() {
        service =  DorreDelegate.instanceLazy.value
    }
}
