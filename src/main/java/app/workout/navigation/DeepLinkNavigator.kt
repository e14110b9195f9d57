/*
 * Holds the context, resources and app navigator that the navigation helpers read, exposed as
 * navController and again through the navigator getter.
 */
package app.workout.navigation

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import app.navigation9.DeepLinkNavigator as DeepLinkNavigatorInterface
import app.triggers.DeepLinkLauncher.launch as launchDeepLink
import com.jalvivo.workoutme.R

class DeepLinkNavigator(val context: Context, val resources: Resources, val navController: DeepLinkNavigatorInterface) {

    /** The app's navigator, under the name RecommendationsActionHandler reads from the router. */
    val navigator: DeepLinkNavigatorInterface get() = navController

    /**
     * Parses the URI anew on each call and gives navController to the imported launcher as the
     * target.
     */
    fun openWorkoutComplete() {
        launchDeepLink(navController, Uri.parse(resources.getString(R.string.deep_link_workout_complete)))
    }
}
