/*
 * Saves and reads a sleep goal in a preferences DataStore. Saving goes through SetSleepGoalAction,
 * and reading uses the same "key_sleep_goal" int key.
 */
package app.health.store

import androidx.datastore.preferences.core.edit

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.time.Duration
import kotlinx.coroutines.flow.first

/**
 * The delegate opens a single DataStore for this file name, so every instance shares it.
 */
private val Context.sleepGoalDataStore: DataStore<Preferences> by preferencesDataStore("sleep_goal_data_store")

public class SleepGoalDataStore(context: Context) {

    private val dataStore = context.sleepGoalDataStore

    /** Stores the goal in whole minutes, under the key getSleepGoal reads (SetSleepGoalAction). */
    public suspend fun saveSleepGoal(goal: Duration) {
        dataStore.edit(SetSleepGoalAction(goal))
    }

    // Reads the first current snapshot and returns null when no goal was saved. A stored 450
    // becomes a Duration of 7h30m.
    public suspend fun getSleepGoal(): Duration? = dataStore.data.first()[intPreferencesKey("key_sleep_goal")]?.let {
        Duration.ofMinutes(it.toLong())
    }
}
