package app.profile.fitness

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
