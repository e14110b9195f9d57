/*
 * Bundles the string lookup used for titles with the dispatcher that click continuations send
 * actions through.
 */
package app.wiring.screens

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

public class FeedbackViewStateMapper(
    public val localizationProvider: LocalizedStrings,
    public val actionDispatcher: ActionDispatcher,
)
