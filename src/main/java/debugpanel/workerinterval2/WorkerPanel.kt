/*
 * Debug panel renderer for worker intervals: it selects the whole GlobalState unchanged, hands the
 * mapper to the base class, and renders the view state through WorkerPanelContent.
 */
package debugpanel.workerinterval2

import app.chat.factory.GlobalState
import redux.UiEffectsProvider
import debugpanel.render.DebugPanelRenderer
import androidx.compose.runtime.Composable
import zenviria.redux.PurchaseFilter

class WorkerPanel(
    mapper: WorkerIntervalViewStateMapper,
    val uiEffects: UiEffectsProvider,
) : DebugPanelRenderer<GlobalState, WorkerIntervalViewState>(mapper) {

    /**
     * Created once per panel, so the content getter hands back the same lambda on every read.
     */
    val composableContent: @Composable (WorkerIntervalViewState) -> Unit = { WorkerPanelContent(this, it) }

    override val content: @Composable (WorkerIntervalViewState) -> Unit get() {
        return composableContent
    }

    override val stateSelector: (GlobalState) -> GlobalState get() {
        return { it }
    }
}
