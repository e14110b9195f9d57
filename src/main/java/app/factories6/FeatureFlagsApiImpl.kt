package app.factories6

import androidx.datastore.preferences.core.edit
import app.featureflags.FeatureFlagAction
import app.featureflags.debug.ClearDebugFlagsContinuation
import app.featureflags.debug.DebugDataStoreHolder
import app.featureflags.debug.FeatureFlagMapFlow
import app.featureflags.debug.FlagMapFlow
import app.featureflags.debug.UpdateFlagValueContinuation
import app.featureflags.mapping.FeatureEntryMappers
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.featureflags.domain.model.FeatureEntry
import featureflags.remote.FeatureFlagsRemoteStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * The feature flags behind FeatureFlagsMiddleware (written from its callers): the flags read from
 * remote configuration, and the debug overrides kept in the debug flags data store. No local flags
 * file stands in the tree, so the local flags are an empty set.
 */
class FeatureFlagsApiImpl(
    private val debugDataStoreHolder: DebugDataStoreHolder,
    private val remoteStore: FeatureFlagsRemoteStore,
    private val actionDispatcher: ActionDispatcher,
) : FeatureFlagsApi {

    private val localFlags: Set<FeatureEntry> = emptySet()

    /** A failed load is reported as such; the flags loaded earlier stay. */
    override suspend fun loadRemoteFlags() {
        val action = try {
            FeatureFlagAction.LoadedRemoteFlags(FeatureEntryMappers.entryFilter(remoteStore.getRemoteFeatureFlags()).toSet())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            FeatureFlagAction.RemoteFeatureFlagsLoadingFailed(error)
        }
        actionDispatcher.dispatch(action)
    }

    /** The local flags with the overrides stored on this device. */
    override suspend fun loadStoredFlags() {
        actionDispatcher.dispatch(FeatureFlagAction.LoadedLocalFlags(localFlags, storedOverrides()))
    }

    /** The local flags again, with every stored override dropped (a reset of the overrides). */
    override suspend fun loadLocalFlags() {
        debugDataStoreHolder.getDataStore().edit(ClearDebugFlagsContinuation())
        actionDispatcher.dispatch(FeatureFlagAction.LoadedLocalFlags(localFlags, emptyMap()))
    }

    /**
     * Called on both enable and disable beside setLocalOverride and clearOverride, which write the
     * override's value; nothing is left to save here.
     */
    override suspend fun saveLocalFlag(feature: Feature) = Unit

    override suspend fun setLocalOverride(feature: Feature) {
        debugDataStoreHolder.getDataStore().edit(UpdateFlagValueContinuation(feature, true))
    }

    /** Disabling forces the feature off, as the reducer keeps it: the override is stored as false. */
    override suspend fun clearOverride(feature: Feature) {
        debugDataStoreHolder.getDataStore().edit(UpdateFlagValueContinuation(feature, false))
    }

    private suspend fun storedOverrides(): Map<Feature, Boolean> =
        FeatureFlagMapFlow(FlagMapFlow(debugDataStoreHolder.getDataStore().data)).first()
}
