/*
 * Plugs the scale debug screen into DebugPanelRenderer: the injected mapper turns GlobalState into
 * IxleZaViewState, and content draws IxleZaScreen from that state.
 */
package scale.debug

import app.chat.factory.GlobalState
import app.di.factory2.IxleZaViewStateMapper
import debugpanel.render.DebugPanelRenderer
import androidx.compose.runtime.Composable

internal class IxleZaPresenter(
    mapper: IxleZaViewStateMapper,
) : DebugPanelRenderer<GlobalState, IxleZaViewState>(mapper) {

    /**
     * Draws IxleZaScreen for the mapped view state.
     */
    override val content: @Composable (IxleZaViewState) -> Unit = { viewState -> IxleZaScreen(viewState) }

    /**
     * Identity selector: the whole GlobalState is passed on, not a slice of it.
     */
    override val stateSelector: (GlobalState) -> GlobalState = { it }
}
