/*
 * Wraps the ActionDispatcher that the consent lambda classes dispatch through.
 */
package app.diet.closures

import app.redux.ActionDispatcher

class ConsentActionHolder(
    val actionDispatcher: ActionDispatcher,
)
