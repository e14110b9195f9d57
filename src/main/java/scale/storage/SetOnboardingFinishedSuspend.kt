/*
 * Builds a DataStore edit block that stores the onboarding flag under the key ScaleDataStore
 * reads.
 */
package scale.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun SetOnboardingFinishedSuspend(isFinished: Boolean): suspend MutablePreferences.() -> Unit {
    return {
        this[booleanPreferencesKey("key_is_scale_onboarding_finished")] = isFinished
    }
}
