/*
 * Maps the global state to the fitness activity level screen state. It uses a
 * FitnessLevelViewStateMapper receiver for localized strings and action dispatch. When user
 * properties are loaded, it builds a Loaded state with the user's current fitness level, a
 * localized save label and action flows. The save flow dispatches SaveUserParameters and the back
 * flow dispatches BackClicked. The Initial and NotAvailable load states both give the Empty state.
 */
package app.profile.fitness

import activitylevel.FitnessActivityLevelState
import app.chat.factory.GlobalState
import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import app.profile.redux.BackClicked
import app.profile.redux.SaveUserParameters
import profilesync.LoadState
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R

internal class FitnessLevelMapperFunction(
  arity: Int,
  private val receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : Function1<GlobalState, FitnessActivityLevelState> {
  override fun invoke(p1: GlobalState): FitnessActivityLevelState {
    // The receiver must be a FitnessLevelViewStateMapper, or this cast throws a
    // ClassCastException.
    with(receiver as FitnessLevelViewStateMapper) {
      return when (val state = p1.userState.userPropertiesState) {
        is LoadState.Loaded -> {
          // The loaded user's stored fitness level becomes the preselected value.
          val selectedFitnessLevel = state.user.fitnessLevel
          FitnessActivityLevelState.Loaded(
            ActionFlow(null) {},
            ActionFlow(null, EmptyAsyncSource()),
            ActionFlow(null) {
              // Saving copies the loaded user with only the chosen fitness level changed. It also
              // passes whether the current measurement system is imperial, so other profile fields
              // go back unchanged.
              actionDispatcher.dispatch(
                SaveUserParameters(
                  section = ProfileSection.ACTIVITY_LEVEL,
                  user = state.user.copy(fitnessLevel = it),
                  isImperial = p1.userState.measurementSystem == MeasurementSystem.IMPERIAL,
                ),
              )
            },
            ActionFlow(null) { actionDispatcher.dispatch(BackClicked) },
            selectedFitnessLevel,
            localizationProvider.getString(R.string.profile_save),
            false,
          )
        }
        LoadState.Initial, LoadState.NotAvailable -> FitnessActivityLevelState.Empty
      }
    }
  }
}
