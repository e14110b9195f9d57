/*
 * Fetches and activates remote config, then maps each entry whose key is a known feature into a
 * FeatureFlagModel: boolean values go through entryMapper, which inverts them, and string values
 * are parsed as JSON by tabMapper and rekeyed to the config key. Unmappable entries are dropped,
 * and any exception while reading or mapping yields an empty list.
 */
package featureflags.remote

import com.jalvivo.obvibex.featureflags.data.models.FeatureFlagModel
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import app.init.providers.ConfigValue
import com.squareup.moshi.Moshi
import sdk.management.firebase.RemoteConfigManager2

class FeatureFlagsRemoteStoreImpl(
    private val firebaseRemoteConfigManager: RemoteConfigManager2,
    private val moshi: Moshi,
) : FeatureFlagsRemoteStore {

    //MARK: - Tab mapper
    private val tabMapper: (Pair<String, ConfigValue.StringConfig>) -> FeatureFlagModel? =
        { (featureName, config) ->
            runCatching {
                // A parse exception or a null result gives null, so mapNotNull drops that entry.
                moshi.adapter(FeatureFlagModel::class.java).fromJson(config.config)
            }.getOrNull()?.copy(
                key = featureName,
            )
        }

    override suspend fun getRemoteFeatureFlags(): List<FeatureFlagModel> {
        // This call sits outside runCatching, so its exceptions reach the caller.
        firebaseRemoteConfigManager.fetchAndActivate()
        return runCatching {
            val remoteFlags = firebaseRemoteConfigManager.all
            remoteFlags
                .filterKeys { Feature.keys().contains(it) }
                .mapNotNull { (flag, value) ->
                    when (value) {
                        is ConfigValue.BooleanConfig -> entryMapper(Pair(flag, value))
                        is ConfigValue.StringConfig -> tabMapper(Pair(flag, value))
                    }
                }
        }.getOrElse {
            emptyList()
        }
    }
}
