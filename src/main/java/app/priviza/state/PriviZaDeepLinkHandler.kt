package app.priviza.state

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.domaindeeplinks.DeepLink
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaModuleActions
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinksState

internal class PriviZaDeepLinkHandler(
    private val actions: PriviZaModuleActions,
) : StateHandler<GlobalState> {

    /**
     * Both casts throw unless deep links are Available with an PriviZa app-start link, which
     * is what PriviZaUserPredicate checks.
     */
    override suspend fun handle(state: GlobalState) {
        actions.store.handleDeepLink(
            deepLink = (state.deepLinksState as DeepLinksState.Available).appStartDeepLink as DeepLink.PriviZa,
            splashState = state.priviZaSplashState,
            fromExternal = false,
            pridaTroState = state.pridaTroState,
        )
    }
}
