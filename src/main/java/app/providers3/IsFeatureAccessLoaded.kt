/*
 * Reports feature access as loaded once feature flags are Loaded and the access state built from
 * the global state has left its Initial stage.
 */
package app.providers3

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.featureflags.FeatureFlagsState
import com.jalvivo.obvibex.reduxcore.featureaccess.FeatureAccessLoadingStage

class IsFeatureAccessLoaded : (GlobalState) -> Boolean {

    override operator fun invoke(globalState: GlobalState): Boolean {
        val flagsReady = globalState.featureFlagsState is FeatureFlagsState.Loaded
        // Because of &&, the access state is not created while flags are not yet loaded.
        return flagsReady &&
            FeatureAccessStateFactory.create(globalState).loadingStage != FeatureAccessLoadingStage.Initial
    }
}
