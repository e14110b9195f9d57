/*
 * DataStore edit action that writes a sleep goal in whole minutes under an int key.
 */
package app.health.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import java.time.Duration

internal class SetSleepGoalAction(
    private val sleepGoal: Duration
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // toMinutes drops leftover seconds, so 7h30m45s is stored as 450.
        preferences.set(
            intPreferencesKey(
                name = "key_sleep_goal"
            ),
            value = sleepGoal.toMinutes().toInt()
        )
    }
}
