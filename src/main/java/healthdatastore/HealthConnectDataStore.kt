package healthdatastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import kotlinx.coroutines.flow.first

private val Context.healthConnectBannerStore: DataStore<Preferences> by preferencesDataStore(
    name = "health_connect_banners"
)

/**
 * Keeps, per screen, whether the Health Connect banner may still be shown: it shows until the
 * user hides it on that screen.
 */
class HealthConnectDataStore(
    private val appContext: Context,
) {
    private fun hiddenKey(source: HealthConnectCallSource) =
        booleanPreferencesKey("health_connect_banner_hidden_${source.name}")

    /** True while the banner of [source] has not been hidden. */
    suspend fun isSourceGranted(source: HealthConnectCallSource): Boolean =
        appContext.healthConnectBannerStore.data.first()[hiddenKey(source)] != true

    /** Deletes the stored banner states, so every banner shows again. */
    suspend fun clear() {
        appContext.healthConnectBannerStore.edit { it.clear() }
    }

    /** Records that the banner of [source] was hidden. */
    suspend fun updateBannerStatus(source: HealthConnectCallSource) {
        appContext.healthConnectBannerStore.edit { it[hiddenKey(source)] = true }
    }
}
