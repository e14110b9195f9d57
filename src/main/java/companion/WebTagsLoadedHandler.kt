package companion

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroAction
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaApi

/**
 * Registered by PriviZaApi for loaded web tags. What the companion does with them runs from its
 * state blocks (isWebTagAvailable, arePridaTroReady), so the action itself asks for nothing more.
 */
internal class WebTagsLoadedHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        action as PridaTroAction.PridaTroLoaded
    }
}
