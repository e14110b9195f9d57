package bluetooth

import android.content.Context
import android.os.PowerManager

/** Whether the phone is in power save mode, which holds back the band's background connection. */
class PowerStateProvider(private val context: Context) {
    fun isPowerSaveMode(): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode
}
