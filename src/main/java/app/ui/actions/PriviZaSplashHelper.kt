/*
 * Shows the splash dialog through the given fragment manager, but only when the tab policy allows
 * it for the current splash state, which may be null.
 */
package app.ui.actions

import priviza.splash.PriviZaSplashDialogFragment
import androidx.fragment.app.FragmentManager
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaSplashState
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaTabPolicy

object PriviZaSplashHelper {
    @JvmStatic
    fun showPriviZaSplash(
        priviZaSplashState: PriviZaSplashState?,
        supportFragmentManager: FragmentManager
    ) {
        if (PriviZaTabPolicy.shouldShowSplash(priviZaSplashState)) {
            // Each call that passes the policy shows a new dialog instance, added to the manager
            // under the PriviZaSplash tag.
            PriviZaSplashDialogFragment().show(supportFragmentManager, "PriviZaSplash")
        }
    }
}
