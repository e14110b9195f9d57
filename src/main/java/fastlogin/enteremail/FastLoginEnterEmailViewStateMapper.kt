/*
 * Holds the ActionDispatcher that the six event mappers here share.
 */
package fastlogin.enteremail

import app.redux.ActionDispatcher

class FastLoginEnterEmailViewStateMapper(val actionDispatcher: ActionDispatcher)
