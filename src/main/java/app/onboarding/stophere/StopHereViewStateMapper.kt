/*
 * Carries the ActionDispatcher through which the stop-here actions are dispatched.
 */
package app.onboarding.stophere

import app.redux.ActionDispatcher

class StopHereViewStateMapper(val actionDispatcher: ActionDispatcher)
