package purchasesdebug

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import app.compose.render.PurchasesDebugComposables
import app.compose.render.PurchasesDebugViewState
import app.compose.render.PurchasesDebugViewStateMapper
import debugpanel.render.DebugPanelRenderer

/**
 * The debug panel's purchases page: the whole global state, mapped by [mapper] to its purchase lines, drawn by
 * [PurchasesDebugComposables.PurchasesDebugScreen].
 */
class PurchasesDebugComponent(
    mapper: PurchasesDebugViewStateMapper,
) : DebugPanelRenderer<GlobalState, PurchasesDebugViewState>(mapper) {

    override val content: @Composable (PurchasesDebugViewState) -> Unit = { viewState ->
        PurchasesDebugComposables.PurchasesDebugScreen(viewState)
    }

    override val stateSelector: (GlobalState) -> GlobalState = { it }
}
