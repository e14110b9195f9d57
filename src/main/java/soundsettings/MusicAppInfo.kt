/*
 * Describes a music app in one of two ways, both tied to a store package. One uses a loaded
 * display name and drawable icon. The other uses string and drawable resource ids.
 */
package soundsettings

import android.graphics.drawable.Drawable
import app.workout.model.StorePackage

sealed interface MusicAppInfo {
    val app: StorePackage

    data class Other(
        override val app: StorePackage,
        val appName: String,
        val icon: Drawable,
    ) : MusicAppInfo

    data class Known(
        override val app: StorePackage,
        val appNameResId: Int,
        val iconResId: Int,
    ) : MusicAppInfo
}
