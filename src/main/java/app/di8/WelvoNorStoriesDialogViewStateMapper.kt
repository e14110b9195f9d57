/*
 * Holds the localized strings and the action dispatcher that the stories step classes send their
 * actions through.
 */
package app.di8

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

internal class WelvoNorStoriesDialogViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
