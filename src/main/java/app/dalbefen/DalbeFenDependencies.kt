/*
 * Bundles the action dispatcher, localized strings and notice provider so they can be passed as
 * one object.
 */
package app.dalbefen

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

internal class DalbeFenDependencies(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val dalbeFenTypeProvider: WorkoutDalbeFenProvider
)
