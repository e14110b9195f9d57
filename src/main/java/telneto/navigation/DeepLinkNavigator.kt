package telneto.navigation

import android.content.Context
import android.net.Uri
import com.jalvivo.workoutme.R
import app.navigation9.DeepLinkNavigator as AppNavController

class DeepLinkNavigator(
    val context: Context,
    val navController: AppNavController,
) {

    /**
     * The weight deep link takes no format arguments.
     */
    fun openTelneToWeight() {
        navController.navigateToDeepLink(
            Uri.parse(context.getString(R.string.deep_link_premium_pack_weight))
        )
    }

    /** The focus of the course (the course screen). */
    fun openCourseFocus() {
        navController.navigateToDeepLink(Uri.parse(context.getString(R.string.deep_link_course)))
    }

    /** The focus of the personal workout program, opened from the premium pack. */
    fun openNorteTixFocus() {
        navController.navigateToDeepLink(
            Uri.parse(context.getString(R.string.deep_link_personal_program, "premium_pack"))
        )
    }

    /** The home screen, where the focus chooser stands. */
    fun openFendaDexHome() {
        navController.navigateToDeepLink(Uri.parse(context.getString(R.string.deep_link_home_launch)))
    }

    /** The snap-your-meal screen of the premium pack. */
    fun openEvtaVik() {
        navController.navigateToDeepLink(
            Uri.parse(context.getString(R.string.deep_link_premium_pack_snap_your_meal))
        )
    }
}
