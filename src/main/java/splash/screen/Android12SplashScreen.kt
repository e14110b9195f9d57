package splash.screen

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import home.FlowTimingTracker

/**
 * Splash screen that also watches the decor view hierarchy on older API levels.
 */
class Android12SplashScreen(activity: HomeActivity) : SplashScreen(activity) {

    private var preDrawListener: SplashConditionPreDrawListener? = null
    private val hierarchyChangeListener = SplashHierarchyChangeListener(this, activity)

    /**
     * Applies the post-splash theme and, below [Build.VERSION_CODES.TIRAMISU], installs the
     * hierarchy change listener on the decor view.
     */
    override fun applyTheme() {
        val currentTheme = activity.theme
        val typedValue = TypedValue()
        applyPostSplashTheme(currentTheme, typedValue)
        // Only below API 33 is the hierarchy change listener installed on the decor view; from 33
        // on, only the post-splash theme is applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            activity.window.decorView.let {
                // Throws ClassCastException if the decor view is not a ViewGroup.
                it as ViewGroup
                it.setOnHierarchyChangeListener(hierarchyChangeListener)
            }
        }
    }

    /**
     * Stores the condition and replaces any previous pre-draw listener on the content view.
     */
    override fun setKeepOnScreenCondition(keepOnScreenCondition: FlowTimingTracker) {
        this.keepOnScreenCondition = keepOnScreenCondition
        val content = activity.findViewById<View>(android.R.id.content)
        val treeObserver = content.viewTreeObserver
        // Drops the earlier listener so only one gates drawing; a dead observer would throw on
        // removal, so that case is skipped.
        preDrawListener?.let {
            if (treeObserver.isAlive) {
                treeObserver.removeOnPreDrawListener(it)
            }
        }
        preDrawListener = SplashConditionPreDrawListener(this, content)
        // The listener reads keepOnScreenCondition at each pre-draw, so later reassignments take
        // effect on the next frame.
        treeObserver.addOnPreDrawListener(preDrawListener)
    }
}
