/*
 * Suspend callback that dispatches a request to open the user's own profile and tags the home
 * screen as the source.
 */
package nortetix.screens

import app.moretab.flow.FlowAction
import com.jalvivo.obvibex.reduxcore.moretab.ProfileDetailsSource

internal class ProfileClickedLambda(private val mapper: NorteTixViewStateMapper) :
    suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FlowAction.OpenMyProfile(ProfileDetailsSource.HOME_SCREEN))
    }
}
