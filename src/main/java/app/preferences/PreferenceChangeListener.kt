/*
 * Forwards changes of the "intercom_user_logged_in" key into the asFlow producer and ignores other
 * keys; trySend is used because this callback is not a coroutine and cannot suspend.
 */
package app.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

class PreferenceChangeListener(private val scope: ProducerScope<Boolean>, private val reader: PreferenceBooleanReader) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(shared: SharedPreferences?, key: String?) {
        if (key == "intercom_user_logged_in") {
            val value = reader.invoke(shared!!, "intercom_user_logged_in", false)
            scope.trySend(value)
        }
    }
}
