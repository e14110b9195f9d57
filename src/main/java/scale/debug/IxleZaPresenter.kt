package scale.debug

import app.chat.factory.GlobalState
import app.di.factory2.IxleZaViewStateMapper
import app.lifecycle2.StateSelector
import debugpanel.render.DebugPanelRenderer
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal class IxleZaPresenter(
    mapper: IxleZaViewStateMapper,
) : DebugPanelRenderer<GlobalState, IxleZaViewState>(mapper) {

    /**
     * Reuses the single debugContent instance instead of building a new one per presenter.
     */
    override val content: ComposableLambdaImpl = IxleZaComposables.debugContent

    override val stateSelector: (GlobalState) -> GlobalState = StateSelector(1)
}
