/*
 * Opens the Play Store link from string resources through the navigator's context, and pops the
 * navigation back stack by one destination.
 */
package app.providers.context

import app.util2.openUriString
import com.jalvivo.workoutme.R
import urls.UrlProvider

class AppRatingActions(val navigator: Navigator, val urlProvider: UrlProvider) {
    fun rateApp() {
        with(navigator.context) {
            val playStoreLink = resources.getString(R.string.app_google_play_link)
            openUriString(playStoreLink)
        }
    }

    fun navigateBack() {
        navigator.navController.navigateUp()
    }
}
