package app.profile.fitness

import activitylevel.FitnessActivityLevelState
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

/**
 * Holds the strings and dispatcher that the fitness-level mapper function reads through its
 * receiver.
 */
public class FitnessLevelViewStateMapper(
  public val localizationProvider: LocalizedStrings,
  public val actionDispatcher: ActionDispatcher,
)

/**
 * The screen's view state for the global state, as FitnessLevelMapperFunction maps it with this
 * mapper as its receiver.
 */
internal fun FitnessLevelViewStateMapper.mapToViewState(state: GlobalState): FitnessActivityLevelState =
  FitnessLevelMapperFunction(
    1, this, FitnessLevelViewStateMapper::class.java, "mapToViewState",
    "mapToViewState(Lapp/chat/factory/GlobalState;)Lactivitylevel/FitnessActivityLevelState;", 0,
  ).invoke(state)
