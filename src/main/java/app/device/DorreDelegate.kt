/*
 * A lazily created singleton; constructing it logs and then forces creation of the
 * DeviceHelperDelegate singleton.
 */
package app.device

import app.device2.TorreDelegate
import com.dornenex.ppbase.util.Logger

class DorreDelegate : TorreDelegate() {

    companion object {
        val instanceLazy: Lazy<DorreDelegate> = lazy { DorreDelegate() }
    }

    init {
        Logger.e("dev_ DorreDelegate")
        initDeviceHelper()
    }

    override fun initDeviceHelper() {
        Logger.e("dev_ initDeviceHelper")
        // Reading value only triggers creation; the instance is not kept.
        DeviceHelperDelegate.instanceLazy.value
    }
}
