/*
 * Carries one ActionDispatcher, shared by the RenviBex action lambdas.
 */
package scale.viewstate

import app.redux.ActionDispatcher

class RenviBexActionHolder(val actionDispatcher: ActionDispatcher)
