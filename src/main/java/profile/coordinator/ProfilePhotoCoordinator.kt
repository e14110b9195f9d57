package profile.coordinator

import app.di3.NavigationContext

/**
 * Navigation of the new profile photo flow: the navigator its screens open through, and the step
 * back out of the flow.
 */
internal class ProfilePhotoCoordinator(val navigator: NavigationContext) {

    fun goBack() {
        navigator.navController.navigateUp()
    }
}
