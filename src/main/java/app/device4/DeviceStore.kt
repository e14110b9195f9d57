package app.device4

import android.content.Context

class DeviceStore(val context: Context) {
    /**
     * Preferences are opened on first read of prefs, not at construction.
     */
    val prefs by lazy(LazyDeviceProvider(0, this))
}
