/*
 * Sets up the activity's splash screen. applyTheme reads splash attributes from the theme, loads
 * any animated icon and switches to the post-splash theme. setKeepOnScreenCondition installs a
 * pre-draw gate on the content view that reads keepOnScreenCondition.
 */
package splash.screen

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.workoutme.R
import home.FlowTimingTracker
import icon.AnimatedIconLoader

open class SplashScreen(val activity: HomeActivity) {
    @JvmField
    var keepOnScreenCondition: KeepOnScreenCondition = DefaultKeepOnScreenCondition()

    /**
     * Resolves the splash screen attributes of the activity theme and applies the post-splash theme.
     */
    open fun applyTheme() {
        val outValue = TypedValue()
        val currentTheme = activity.theme
        currentTheme.resolveAttribute(R.attr.windowSplashScreenBackground, outValue, true)
        // The icon is loaded only when this attribute resolves; its resource ID is passed to the
        // loader.
        if (currentTheme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, outValue, true)) {
            AnimatedIconLoader.load(outValue.resourceId, activity)
        }
        currentTheme.resolveAttribute(R.attr.splashScreenIconSize, outValue, true)
        applyPostSplashTheme(currentTheme, outValue)
    }

    /**
     * Each call adds another listener. Earlier ones stay registered until they see a false
     * condition and remove themselves.
     */
    open fun setKeepOnScreenCondition(keepOnScreenCondition: FlowTimingTracker) {
        this.keepOnScreenCondition = keepOnScreenCondition
        val content = activity.findViewById<View>(android.R.id.content)
        val listener = SplashPreDrawListener(this, content)
        content.viewTreeObserver.addOnPreDrawListener(listener)
    }

    fun applyPostSplashTheme(currentTheme: Resources.Theme, outValue: TypedValue) {
        if (currentTheme.resolveAttribute(R.attr.postSplashScreenTheme, outValue, true)) {
            // Resource ID 0 means no resource, so a resolved but empty attribute leaves the theme
            // unchanged.
            if (outValue.resourceId != 0) {
                activity.setTheme(outValue.resourceId)
            }
        }
    }
}
