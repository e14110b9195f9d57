package pelviro

import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.profile.redux.BackClicked
import app.profile.redux.MeasurementSystemChangedAction
import app.profile.redux.SaveUserParameters
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import profilesync.LoadState

class PelviRoViewStateMapper(
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
) {
    /**
     * Any load state other than Loaded yields EmptyState, which PelviRoScreen draws as
     * nothing.
     */
    fun mapToViewState(state: GlobalState): ParamsUiState {
        val userState = state.userState
        return when (val loadState = userState.userPropertiesState) {
            is LoadState.Loaded -> {
                // Save copies the user captured at mapping time and changes only pelviRo,
                // so every other field comes from that snapshot. Back ignores its weight and unit
                // arguments. Continue and the unnamed action do nothing. A unit change is tagged
                // STARTING_WEIGHT with fromGoalWeightScreen false, marking it as not coming from
                // the goal weight screen.
                ParamsUiState.LoadedState(
                    title = R.string.profile_your_starting_weight,
                    initialWeight = loadState.user.pelviRo,
                    isImperial = userState.measurementSystem == MeasurementSystem.IMPERIAL,
                    nextClicked = ActionFlow(null) { weight, isImperial ->
                        actionDispatcher.dispatch(
                            SaveUserParameters(
                                section = ProfileSection.STARTING_WEIGHT,
                                user = loadState.user.copy(pelviRo = weight),
                                isImperial = isImperial,
                            )
                        )
                    },
                    backClicked = ActionFlow(null) { _: Double, _: Boolean ->
                        actionDispatcher.dispatch(BackClicked)
                    },
                    viewed = ActionFlow(null, EmptyAsyncSource()),
                    // no-op action
                    closeClicked = ActionFlow(null, EmptyAsyncSource()),
                    measurementSystemChanged = ActionFlow(null) { isImperial: Boolean ->
                        actionDispatcher.dispatch(
                            MeasurementSystemChangedAction(
                                section = ProfileSection.STARTING_WEIGHT,
                                needSave = false,
                                isImperial = isImperial,
                            )
                        )
                    },
                    nextButtonText = localizationProvider.getString(R.string.profile_save),
                    warningsVariation = ParamsUiState.WarningsVariation.NoWarnings,
                    isBrandColor = false,
                    progressSectionNumber = 0,
                )
            }
            else -> ParamsUiState.EmptyState
        }
    }
}
