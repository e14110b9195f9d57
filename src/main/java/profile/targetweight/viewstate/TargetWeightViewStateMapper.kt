/*
 * Turns the global state into the UI state of the target-weight input screen. When user properties
 * are loaded, it fills a LoadedState with the stored target weight and the current measurement
 * system. Its callbacks dispatch redux actions: saving the user with the new weight, going back,
 * or switching units without saving. The viewed and close callbacks do nothing, and the other load
 * states map to EmptyState.
 */
package profile.targetweight.viewstate

import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings as LocalizationProvider
import app.profile.redux.BackClicked
import app.profile.redux.MeasurementSystemChangedAction
import app.profile.redux.SaveUserParameters
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState as InputWeightViewState
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import profilesync.LoadState

class TargetWeightViewStateMapper(
    val localizationProvider: LocalizationProvider,
    val actionDispatcher: ActionDispatcher,
) {
    /**
     * The callbacks capture userState.user from this mapping. For example, a user with
     * targetWeight 70.0 in the IMPERIAL system gives initialWeight 70.0 and isImperial true.
     * Pressing next with 65.0 then dispatches SaveUserParameters with a copy of that user whose
     * targetWeight is 65.0, and with the isImperial flag passed to the callback rather than the
     * one in state.
     */
    fun mapToViewState(state: GlobalState): InputWeightViewState =
        when (val userState = state.userState.userPropertiesState) {
            is LoadState.Loaded -> InputWeightViewState.LoadedState(
                title = R.string.feature_onboarding_target_weight_your_goal_weight,
                initialWeight = userState.user.targetWeight,
                isImperial = state.userState.measurementSystem == MeasurementSystem.IMPERIAL,
                nextClicked = ActionFlow(null) { weight: Double, isImperial: Boolean ->
                    actionDispatcher.dispatch(
                        SaveUserParameters(
                            section = ProfileSection.TARGET_WEIGHT,
                            user = userState.user.copy(targetWeight = weight),
                            isImperial = isImperial
                        )
                    )
                },
                backClicked = ActionFlow(null) { _: Double, _: Boolean ->
                    actionDispatcher.dispatch(BackClicked)
                },
                viewed = ActionFlow(null, EmptyAsyncSource()),
                closeClicked = ActionFlow(null, EmptyAsyncSource()),
                measurementSystemChanged = ActionFlow(null) { isImperial: Boolean ->
                    actionDispatcher.dispatch(
                        MeasurementSystemChangedAction(
                            section = ProfileSection.TARGET_WEIGHT,
                            isImperial = isImperial,
                            needSave = false
                        )
                    )
                },
                nextButtonText = localizationProvider.getString(R.string.profile_save),
                warningsVariation = InputWeightViewState.WarningsVariation.NoWarnings,
                isBrandColor = false,
                progressSectionNumber = 0
            )
            // The when is an expression without else, so these cases and Loaded must cover every
            // LoadState; a new state will not compile until it is mapped here.
            LoadState.Initial, LoadState.NotAvailable -> InputWeightViewState.EmptyState
        }
}
