/*
 * True only when the app's launch state is Available and a redirect link is Available;
 * OpenLinkEffect's cast depends on the second check.
 */
package app.di.provider4

import app.chat.factory.GlobalState
import app.startup2.AppLaunchState
import app.startup2.toLaunchState

class RedirectAvailablePredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.toLaunchState() is AppLaunchState.Available &&
                globalState.redirectLinkState is RedirectLinkState.Available
    }
}
