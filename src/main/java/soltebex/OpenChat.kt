package soltebex

import app.moretab.flow.FlowAction
import com.jalvivo.obvibex.reduxcore.moretab.ProfileDetailsSource

internal class OpenChat(
    private val mapper: SolteBexViewStateMapper,
) : suspend () -> Unit {
    /**
     * The avatar click of the Today top bar: opens the user's profile with the home screen as the source.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FlowAction.OpenMyProfile(ProfileDetailsSource.HOME_SCREEN))
    }
}
