package app.device4

import android.content.Context
import android.content.SharedPreferences

class DeviceStore(val context: Context) {
    /**
     * Preferences are opened on first read of prefs, not at construction.
     */
    val prefs: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("ft_device_prefs", Context.MODE_PRIVATE) }

    /** Remembered for the reconnect and the scan filter, under the key they read. */
    fun saveMacAddress(address: String) {
        prefs.value.edit().putString("saved_mac_address", address).apply()
    }
}
