/*
 * Pre-draw gate for any SplashScreen: it cancels frames while keepOnScreenCondition holds, then
 * detaches and lets drawing resume.
 */
package splash.screen

import android.view.View
import android.view.ViewTreeObserver

class SplashPreDrawListener(
    private val splashScreen: SplashScreen,
    private val view: View
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        return if (splashScreen.keepOnScreenCondition.shouldKeepOnScreen()) {
            false
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(this)
            return true
        }
    }
}
