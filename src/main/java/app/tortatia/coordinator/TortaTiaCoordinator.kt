package app.tortatia.coordinator

import android.content.res.Resources
import android.net.Uri
import app.navigation9.DeepLinkNavigator
import app.navigation9.withReverseHorizontalSlide
import androidx.navigation.NavOptions
import com.jalvivo.workoutme.R

/**
 * Navigation of the group challenge screens: a challenge's launch or details screen from the
 * list, and leaving a screen.
 */
class TortaTiaCoordinator(
    private val resources: Resources,
    val deepLinkNavigator: DeepLinkNavigator,
) {

    /** Opens the launch screen of an active challenge; without both ids there is nothing to open. */
    fun sendMessage(challengeId: String?, launchId: String?) {
        if (challengeId == null || launchId == null) return
        open(resources.getString(R.string.deep_link_group_challenge_launch, challengeId, launchId))
    }

    /** Opens a challenge's details screen, for the given launch when there is one. */
    fun openDetails(challengeId: String, launchId: String?) {
        open(resources.getString(R.string.deep_link_group_challenge_details, challengeId, launchId.orEmpty()))
    }

    /** Leaves the current screen, back to the one it was opened from. */
    fun navigateBack() {
        deepLinkNavigator.navigateUp()
    }

    private fun open(link: String) {
        deepLinkNavigator.navigateToDeepLink(Uri.parse(link), NavOptions.Builder().withReverseHorizontalSlide())
    }
}
