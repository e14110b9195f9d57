/*
 * Completes a pending app update through the activity's update manager whenever the attached view
 * is clicked.
 */
package home

import android.view.View
import com.jalvivo.obvibex.base.sections.home.HomeActivity

internal class AppUpdateClickListener(@JvmField val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.analyticsTracker.appUpdateManager.completeUpdate()
    }
}
