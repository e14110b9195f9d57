/*
 * Links the app update part of GlobalState to AppUpdateScreen: stateSelector picks appUpdateState,
 * the mapper goes to the base renderer, and content draws each AppUpdateViewState.
 */
package debugpanel.appupdate

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import debugpanel.render.DebugPanelRenderer as RendererFactory
import app.update2.UpdateState

internal class AppUpdateItemFactory(
    mapper: AppUpdateViewStateMapper,
) : RendererFactory<UpdateState, AppUpdateViewState>(mapper) {
    override val content: @Composable (AppUpdateViewState) -> Unit = { viewState -> AppUpdateScreen(viewState) }

    /**
     * As a getter, this returns a new lambda on every read.
     */
    override val stateSelector: (GlobalState) -> UpdateState
        get() = { it.appUpdateState }
}
