/*
 * Suspend callback that dispatches RemovePersonalDataState.BackSelected through its mapper's
 * dispatcher. Unlike its siblings, it carries no consent type.
 */
package personaldata.wheelchair

import app.personaldata.RemovePersonalDataState

public class DispatchSingletonActionCoroutine(
    public val mapper: WithdrawWheelchairConsentViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(action = RemovePersonalDataState.BackSelected)
    }
}
