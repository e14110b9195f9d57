/*
 * This selector is true only when user properties are Loaded with featureAccess set and feature
 * flags are in LoadedState. Any other load state gives false.
 */
package app.calories

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagsState
import profilesync.LoadState

val CalorieSearchGlobalPartialEventsSelector: (GlobalState) -> Boolean =
    { globalState ->
        val loadState = globalState.userState.userPropertiesState
        loadState is LoadState.Loaded && loadState.value.featureAccess &&
            globalState.featureFlagsState is FeatureFlagsState.LoadedState
    }
