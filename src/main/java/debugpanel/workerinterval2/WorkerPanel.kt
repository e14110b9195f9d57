package debugpanel.workerinterval2

import app.chat.factory.GlobalState
import redux.UiEffectsProvider
import debugpanel.render.DebugPanelRenderer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import zenviria.redux.PurchaseFilter

class WorkerPanel(
    mapper: WorkerIntervalViewStateMapper,
    val uiEffects: UiEffectsProvider,
) : DebugPanelRenderer<GlobalState, WorkerIntervalViewState>(mapper) {

    /**
     * Built once per panel and returned by every getContent call, so the same composable instance
     * is always reused.
     */
    val composableContent: ComposableLambdaImpl = ComposableLambdaImpl(-1304347981, true, StateContent(this))

    override fun getContent(): ComposableLambdaImpl {
        return composableContent
    }

    override fun getStateSelector(): (GlobalState) -> GlobalState {
        return PurchaseFilter(1)
    }
}
