/*
 * Cancels each draw pass while the splash screen's keepOnScreenCondition holds, keeping the splash
 * visible.
 */
package splash.screen

import android.view.View
import android.view.ViewTreeObserver

class SplashConditionPreDrawListener(
    private val splashScreen: Android12SplashScreen,
    private val view: View
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        return if (splashScreen.keepOnScreenCondition.shouldKeepOnScreen()) {
            false
        } else {
            // Removed on the first clear check, so the condition is not polled afterwards.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            true
        }
    }
}
