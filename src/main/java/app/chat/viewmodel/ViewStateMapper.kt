package app.chat.viewmodel

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import javax.inject.Inject

/**
 * Provides localization and action dispatching services to [DialogViewStateFunction].
 */
class ViewStateMapper @Inject constructor(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
