package garmedor

import app.locale.formatting.LocalizedStrings
import dispatch.ActionDispatcher

/**
 * Dependencies for building the view state; MapToViewStateCoroutine reads actionDispatcher.
 */
class GarmeDorViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
)
