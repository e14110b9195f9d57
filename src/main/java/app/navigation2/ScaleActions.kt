/*
 * Provides the scale flow's navigation actions through the navigator's DeepLinkNavigator: going
 * back, skipping the scale, opening chats consent, and showing a connection error. Most targets
 * are deep links built from string resources, with placeholders filled where needed.
 */
package app.navigation2

import androidx.core.net.toUri
import app.navigation9.withReverseHorizontalSlide
import app.policy3.PolicyInfoProvider
import androidx.navigation.NavOptions
import app.renvibex.ActionShowConnectionError
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import com.jalvivo.workoutme.R

class ScaleActions(
    val navigator: ScaleNavigator,
    val policiesMapper: PolicyInfoProvider,
) {
    fun dismiss() {
        navigator.navController.navigateUp()
    }

    /** dismiss under the name the scale presenter calls it by. */
    fun close() = dismiss()

    fun skipScale() {
        navigator.navController.navigateToDeepLink(
            navigator.context.getString(R.string.deep_link_skip_scale).toUri()
        )
    }

    fun openChatsConsent(callSource: ScaleChatsConsentSource) {
        // callSource fills the resource's placeholder with its toString() value, so the resulting
        // URI depends on how that type renders as text.
        navigator.navController.navigateToDeepLink(
            navigator.context.getString(R.string.deep_link_scale_chats_consent, callSource).toUri()
        )
    }

    fun showConnectionError(error: ScaleConnectionError) {
        // Unlike the other actions, this one uses a directions action that carries the error
        // object, shown with a reversed horizontal slide.
        navigator.navController.navigateToDirections(
            ActionShowConnectionError(error),
            navOptions = NavOptions.Builder().withReverseHorizontalSlide(),
        )
    }
}
