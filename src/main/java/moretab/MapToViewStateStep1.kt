/*
 * Dispatches MoreTabOpened whenever the mapper's screenViewed action flow runs.
 */
package moretab

import app.moretab.flow.FlowAction.MoreTabOpened

internal suspend fun MoreTabViewStateMapper.MapToViewStateStep1() {
    actionDispatcher.dispatch(MoreTabOpened)
}
