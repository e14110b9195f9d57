/*
 * Reduces a loaded deep-link action by handing PriviZa links from external app launches to the
 * module store, together with the current splash state and the resolved PridaTro state.
 */
package app.priviza.state

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.domaindeeplinks.DeepLink
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaModuleActions
import app.deeplink2.DeepLinkAction
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode

internal class AppFromExternalDeepLinkHandler(
    private val actions: PriviZaModuleActions,
) : ReduceHandler<DeepLinkAction.Loaded, GlobalState> {

    override suspend fun reduce(action: DeepLinkAction.Loaded, state: GlobalState) {
        // Handles only external app launches. Other modes, non-PriviZa links or unresolved web
        // tags are skipped without any error.
        if (action.deepLinkMode == DeepLinkMode.APP_FROM_EXTERNAL) {
            (action.deepLink as? DeepLink.PriviZa)?.let { deepLink ->
                (state.pridaTroState as? PridaTroState.Resolved)?.let {
                    // fromExternal is true here, unlike the app-start handler. The store gets the
                    // Resolved state narrowed by the safe cast, not the raw field.
                    actions.store.handleDeepLink(
                        deepLink = deepLink,
                        splashState = state.priviZaSplashState,
                        fromExternal = true,
                        pridaTroState = it,
                    )
                }
            }
        }
    }
}
