/*
 * Matches global states whose PriviZa splash state is HistoryLoaded; every other splash state
 * gives false.
 */
package app.priviza.state

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaSplashState

internal class PriviZaStatePredicate : (GlobalState) -> Boolean {

    override fun invoke(globalState: GlobalState): Boolean = globalState.priviZaSplashState is PriviZaSplashState.HistoryLoaded
}
