package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState as selectFendaDex
import app.chat.factory.GlobalState as ProgramScreenState

internal class FocusTargetEffect(
    private val owner: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.UiElementClicked, ProgramScreenState, ReduxAction> {

    override suspend fun reduce(action: ProgramScreenAction.UiElementClicked, state: ProgramScreenState) {
        // An unloaded focus state or a mode other than NorteTix gives null, so the click is
        // dropped without being reported.
        val mode = (state.selectFendaDex() as? FocusLoadState.LoadedFocusState)?.mode as? FendaDexTabs.NorteTix

        if (mode == null) return

        owner.norteTixMiscMiddleware.onElementClicked(
            tab = action.element,
            source = mode,
        )
    }
}
