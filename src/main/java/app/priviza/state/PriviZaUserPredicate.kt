package app.priviza.state

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.deeplink3.DeepLink
import app.deeplink2.DeepLinkResult as DeepLinksState

internal class PriviZaUserPredicate : (GlobalState) -> Boolean {

    /**
     * Available is checked first, so the following cast cannot fail. The app-start link must be
     * PriviZa.
     */
    override fun invoke(globalState: GlobalState) = globalState.deepLinksState is DeepLinksState.Available &&
            (globalState.deepLinksState as DeepLinksState.Available).deepLink is DeepLink.PriviZa &&
            globalState.pridaTroState is PridaTroState.Resolved
}
