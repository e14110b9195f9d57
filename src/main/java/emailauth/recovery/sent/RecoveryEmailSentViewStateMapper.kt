package emailauth.recovery.sent

import dispatcher.ActionDispatcher

/**
 * The dispatcher is public so the click lambdas below can reach it.
 */
class RecoveryEmailSentViewStateMapper(
  val actionDispatcher: ActionDispatcher
)
