/*
 * Exposes the fitness-level screen state as a view model that derives it from the global state
 * flow through the given mapper function.
 */
package app.profile.fitness

import activitylevel.FitnessActivityLevelState
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow as StateSource

internal class FitnessLevelReducer(
  globalState: StateSource<GlobalState>,
  fitnessLevelMapper: Function1<GlobalState, FitnessActivityLevelState>,
) : MappedStateViewModel<GlobalState, FitnessActivityLevelState>(globalState, fitnessLevelMapper)
