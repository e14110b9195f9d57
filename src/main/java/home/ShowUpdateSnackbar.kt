/*
 * Shows an indefinite snackbar with the inapp_update_downloaded text on the activity's decor view,
 * with a restart action handled by AppUpdateClickListener. It is a () -> Unit, so it can be passed
 * straight in as a callback.
 */
package home

import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.workoutme.R
import com.google.android.material.snackbar.Snackbar

internal class ShowUpdateSnackbar(private val receiver: HomeActivity) : () -> Unit {
    @Override
    override fun invoke() {
        val snackbar = Snackbar.make(
            receiver.window.decorView,
            R.string.inapp_update_downloaded,
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            R.string.inapp_update_restart_action,
            AppUpdateClickListener(receiver)
        )
        snackbar.show()
    }
}
