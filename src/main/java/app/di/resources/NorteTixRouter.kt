/*
 * Opens the NorteTix screen by deep link, putting the caller's source into the link text read from
 * the shared navigator's resources.
 */
package app.di.resources

import app.navigation.navigateToDeepLink
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import com.jalvivo.workoutme.R

class NorteTixRouter(
    val navigator: AppNavigator
) {
    fun openNorteTix(callSource: SolteBexCallSource) {
        // getString formats callSource into the deep_link_personal_program string resource, so
        // every call source yields its own link to the same destination.
        navigateToDeepLink(
            R.id.fragmentNorteTix,
            true,
            navigator.navController,
            navigator.resources.getString(R.string.deep_link_personal_program, callSource)
        )
    }
}
