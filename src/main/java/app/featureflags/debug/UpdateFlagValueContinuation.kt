/*
 * A suspend edit block that writes one boolean under the key named feature.key and overwrites any
 * earlier value. With enabled=false it stores false; it does not remove the key.
 */
package app.featureflags.debug

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.jalvivo.obvibex.featureflags.domain.model.Feature

class UpdateFlagValueContinuation(
    private val feature: Feature,
    private val enabled: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(store: MutablePreferences) =
        store.set(booleanPreferencesKey(feature.key), enabled)
}
