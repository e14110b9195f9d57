/*
 * Dispatches OpenMyProfile with the More screen as its source; the mapper's profileClicked flow
 * runs it.
 */
package moretab

import app.moretab.flow.FlowAction.OpenMyProfile
import com.jalvivo.obvibex.reduxcore.moretab.ProfileDetailsSource

internal suspend fun MoreTabViewStateMapper.MapToViewStateStep2() {
    actionDispatcher.dispatch(OpenMyProfile(ProfileDetailsSource.MORE_SCREEN))
}
