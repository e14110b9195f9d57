/*
 * Dispatches an open-my-profile action tagged with the home screen as its source.
 */
package soltebex

import app.moretab.flow.FlowAction
import com.jalvivo.obvibex.reduxcore.moretab.ProfileDetailsSource

suspend fun ProfileClickedDispatch(mapper: SolteBexViewStateMapper) {
    mapper.actionDispatcher.dispatch(FlowAction.OpenMyProfile(source = ProfileDetailsSource.HOME_SCREEN))
}
