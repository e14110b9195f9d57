/*
 * Carries the dispatcher that both click handlers use to send their actions.
 */
package recovery.info

import app.redux.ActionDispatcher

class RecoveryInfoViewStateMapper(
    internal val actionDispatcher: ActionDispatcher,
)
