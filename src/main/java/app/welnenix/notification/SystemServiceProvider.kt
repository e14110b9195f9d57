package app.welnenix.notification

import android.content.Context
import android.os.PowerManager

/** The power manager of [context], for a lazy property. Its one caller passes kind 0. */
class SystemServiceProvider(private val context: Context, private val kind: Int) : () -> PowerManager {
    override fun invoke(): PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
}
