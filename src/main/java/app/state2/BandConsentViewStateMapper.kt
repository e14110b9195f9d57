/*
 * Only carries the ActionDispatcher that each click handler here uses to dispatch actions.
 */
package app.state2

import app.redux.ActionDispatcher

class BandConsentViewStateMapper(val actionDispatcher: ActionDispatcher)
