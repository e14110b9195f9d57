/*
 * Carries one ActionDispatcher for code that dispatches scale screen actions.
 */
package scale.viewstate

import app.redux.ActionDispatcher

class MyScaleActionHolder(val actionDispatcher: ActionDispatcher)
