package app.base.core.data.local.preferences.settings

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The app's settings kept in its preferences file: each member reads or writes one key.
 */
class Preferences(private val sharedPrefs: SharedPreferences) {

    /** When the fasting local push is due; 0 while none is pending. */
    fun getFastingLocalPushTime(): Long = sharedPrefs.getLong("fasting_local_push_time", 0L)

    fun setFastingLocalPushTime(time: Long) {
        sharedPrefs.edit { putLong("fasting_local_push_time", time) }
    }
}
