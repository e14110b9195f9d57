package appinfo

import android.graphics.drawable.Drawable

/**
 * One installed app as the band's notification filter lists it: its icon, its label and its
 * package name (for the call and SMS rows, the package name of that notification type).
 */
data class AppInfo(
    val icon: Drawable?,
    val name: String,
    val packageName: String,
)
