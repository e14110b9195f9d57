/*
 * Holds one ActionDispatcher so it can be handed around as a single value.
 */
package onboarding.jalderen

import app.redux.ActionDispatcher

class ActionDispatcherHolder(val actionDispatcher: ActionDispatcher)
