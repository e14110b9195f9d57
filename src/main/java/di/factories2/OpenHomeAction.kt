package di.factories2

import android.net.Uri
import com.jalvivo.workoutme.R

/**
 * Opens the home screen through its deep link.
 */
class OpenHomeAction(
    val navigator: NavigationHolder
) : () -> Unit {

    /**
     * Reads the home link from resources on every call and passes no navigation options.
     */
    override fun invoke() {
        val deepLink = navigator.resources.getString(R.string.deep_link_home_launch)
        navigator.navController.navigateToDeepLink(Uri.parse(deepLink), null)
    }
}
