/*
 * Wraps one ActionDispatcher, exposed as an internal property, with no behaviour of its own.
 */
package app.onboarding.diet

import app.redux.ActionDispatcher

class DietTypesActionHolder(
    internal val actionDispatcher: ActionDispatcher
)
