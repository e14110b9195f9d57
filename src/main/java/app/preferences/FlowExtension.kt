/*
 * Turns the boolean under "intercom_user_logged_in" into a Flow that emits the current value, then
 * each change through PreferenceChangeListener, until awaitClose unregisters the listener on
 * cancellation.
 */
package app.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun SharedPreferences.asFlow(reader: PreferenceBooleanReader): Flow<Boolean> {
    return callbackFlow {
        trySend(reader.invoke(this@asFlow, "intercom_user_logged_in", false))
        val listener = PreferenceChangeListener(this@callbackFlow, reader)
        registerOnSharedPreferenceChangeListener(listener)
        // The lambda also keeps the listener strongly referenced, which SharedPreferences itself
        // does not.
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
