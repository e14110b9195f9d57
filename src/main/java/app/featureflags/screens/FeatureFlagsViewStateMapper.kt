package app.featureflags.screens

import actions.ActionFlow
import app.featureflags.FeatureFlagAction
import app.featureflags.FeatureFlagsState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.DebugPanelAction

/**
 * Nothing is dispatched while mapping. Each callback dispatches only when it is invoked.
 */
class FeatureFlagsViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) : (FeatureFlagsState) -> FeatureFlagsViewState {

    /**
     * Builds one item for every Feature entry, in declaration order. A feature is shown on when
     * its debug override says so, else when a remote or local entry has its key; before the flags
     * load every feature is shown off.
     */
    override operator fun invoke(state: FeatureFlagsState) = FeatureFlagsViewState(
        features = Feature
            .entries
            .map { feature ->
                FeatureFlagItem(
                    feature = feature,
                    name = feature.key,
                    available = (state as? FeatureFlagsState.Loaded)?.let { loaded ->
                        loaded.debugFeatures[feature]
                            ?: (loaded.remoteFeatures.any { it.key == feature.key } ||
                                loaded.localFeatures.any { it.key == feature.key })
                    } ?: false,
                    valueChangePerformer = ActionFlow {
                        // Checked dispatches an enable override and unchecked dispatches a disable
                        // override.
                        if (it) {
                            actionDispatcher.dispatch(FeatureFlagAction.EnableDebugFeature(feature))
                        } else {
                            actionDispatcher.dispatch(FeatureFlagAction.DisableDebugFeature(feature))
                        }
                    },
                )
            },
        restoreClicked = ActionFlow {
            actionDispatcher.dispatch(FeatureFlagAction.ResetFeatureFlagOverrides)
        },
        // As the kill switch panel: opening reports the panel, back closes it.
        screenViewed = ActionFlow {
            actionDispatcher.dispatch(DebugPanelAction.DebugPanelOpened(DebugPanelFeature.FEATURE_FLAGS))
        },
        backClicked = ActionFlow {
            actionDispatcher.dispatch(DebugPanelAction.ClosePanel)
        },
    )
}
