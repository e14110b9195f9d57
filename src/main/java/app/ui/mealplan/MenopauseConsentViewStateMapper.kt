/*
 * Holds the ActionDispatcher that the effect classes here use to send their actions.
 */
package app.ui.mealplan

import app.redux.ActionDispatcher

class MenopauseConsentViewStateMapper(val actionDispatcher: ActionDispatcher)
