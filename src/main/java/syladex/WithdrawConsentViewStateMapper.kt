/*
 * Holds the ActionDispatcher through which the withdraw callbacks send their actions.
 */
package syladex

import app.redux.ActionDispatcher

class WithdrawSylaDexViewStateMapper(val actionDispatcher: ActionDispatcher)
