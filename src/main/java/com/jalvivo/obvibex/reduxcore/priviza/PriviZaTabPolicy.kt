/*
 * Shows the splash only for HistoryLoaded(false); null, Initial and HistoryLoaded(true) all give
 * false.
 */
package com.jalvivo.obvibex.reduxcore.priviza

object PriviZaTabPolicy {

    fun shouldShowSplash(state: PriviZaSplashState?): Boolean =
        state?.let {
            (it as? PriviZaSplashState.HistoryLoaded)?.wasSplashShown == false
        } == true

}
