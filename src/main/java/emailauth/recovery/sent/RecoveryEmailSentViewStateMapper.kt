/*
 * Holds the action dispatcher that each callback class here dispatches through.
 */
package emailauth.recovery.sent

import app.redux.ActionDispatcher

class RecoveryEmailSentViewStateMapper(
  val actionDispatcher: ActionDispatcher
)
