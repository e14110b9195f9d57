package priviza

import android.net.Uri
import app.deeplink3.DeepLink
import app.ui.actions.NavigationResources
import app.ui.actions.NavigatorContextHolder
import com.jalvivo.workoutme.R

// The AI companion's navigation steps over the navigator the effects hold.

/** Opens the deep link through the navigator. */
internal fun NavigatorContextHolder.openDeepLink(deepLink: DeepLink) {
    navigator.navController.navigateToDeepLink(Uri.parse(deepLink.rawValue))
}

/** Opens the Today screen. */
internal fun NavigationResources.openToday() {
    navController.navigateToDestination(R.id.fragmentToday)
}
