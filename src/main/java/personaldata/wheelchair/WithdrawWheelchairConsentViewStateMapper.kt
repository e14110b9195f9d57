/*
 * Holds the dispatcher that this package's dispatch callbacks send their actions through.
 */
package personaldata.wheelchair

import app.redux.ActionDispatcher

public class WithdrawWheelchairConsentViewStateMapper(
    public val actionDispatcher: ActionDispatcher,
)
