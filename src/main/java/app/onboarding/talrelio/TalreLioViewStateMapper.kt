/*
 * Holds an ActionDispatcher and a TalreLioLocalization, and declares no behaviour of its own.
 */
package app.onboarding.talrelio

import app.redux.ActionDispatcher

class TalreLioViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val talreLioItemFactory: TalreLioLocalization
)
