/*
 * Suspending callable that dispatches an OpenMyProfile flow action, tagged with the HOME_SCREEN
 * source, through the mapper's action dispatcher.
 */
package app.challenges.state

import app.moretab.flow.FlowAction
import com.jalvivo.obvibex.reduxcore.moretab.ProfileDetailsSource

class HomeScreenSourceSuspend(private val mapper: TortaTiaListViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(FlowAction.OpenMyProfile(ProfileDetailsSource.HOME_SCREEN))
    }
}
