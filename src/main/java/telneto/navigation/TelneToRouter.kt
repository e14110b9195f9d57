/*
 * Routes the premium pack screens: most methods format a string resource into a deep link URI and
 * hand it to the navigation controller held by the DeepLinkNavigator, with the privacy policy
 * title and link taken from the policy provider. Measurement updates instead go back to a screen
 * already on the back stack, and the coach chat picks its slide transition from a flag.
 */
package telneto.navigation

import android.net.Uri
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.reduxcore.telneto.source.MeasureUpdateScreenSource
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.workoutme.R
import app.navigation9.withHorizontalSlide
import app.navigation9.withReverseHorizontalSlide
import androidx.navigation.NavOptions as NavigationOptions
import app.policy3.PolicyInfoProvider

class TelneToRouter(
    val navigator: DeepLinkNavigator,
    val policiesMapper: PolicyInfoProvider,
) {

    fun openTelneToWeight() {
        // Goes back up one level instead of opening a deep link.
        navigator.navController.navigateUp()
    }

    fun navigateFromMeasureUpdate(screenSource: MeasureUpdateScreenSource) {
        when (screenSource) {
            MeasureUpdateScreenSource.FOR_ME -> {
                navigator.navController.clearBackStack {
                    navigator.openTelneToWeight()
                }
            }
            // With inclusive = false every destination above fragmentMyProgress is popped but it
            // stays, so the user lands back on it.
            MeasureUpdateScreenSource.MY_PROGRESS -> {
                navigator.navController.popBackStack(
                    R.id.fragmentMyProgress,
                    inclusive = false,
                )
            }
        }
    }

    fun openCoachChat(
        source: TelneToCoachChatSource,
        channelId: String,
        autoOpen: Boolean,
        isPremium: Boolean,
        useReverseSlide: Boolean,
        isBot: Boolean,
    ) {
        // Format arguments go in the order source, channel id, autoOpen, isPremium, isBot, which
        // must match the resource's placeholders; useReverseSlide is not in the URI and only picks
        // the transition.
        val uri = Uri.parse(
            navigator.context.getString(
                R.string.deep_link_premium_pack_chat,
                source,
                channelId,
                autoOpen,
                isPremium,
                isBot,
            ),
        )

        // The slide direction of the transition is chosen by the caller
        val builder = NavigationOptions.Builder()
        val options = if (useReverseSlide) {
            builder.withReverseHorizontalSlide()
        } else {
            builder.withHorizontalSlide()
        }

        // This is the only route here that passes NavOptions to navigateToDeepLink.
        navigator.navController.navigateToDeepLink(uri, options)
    }

    fun openPrivacyPolicies() {
        // The provider supplies the title and the link, placed into the policies deep link in that
        // order.
        val privacyPolicyInfo = policiesMapper.policyInfoFor(PolicyType.PRIVACY_POLICY)
        navigator.navController.navigateToDeepLink(
            Uri.parse(
                navigator.context.getString(
                    R.string.deep_link_policies,
                    privacyPolicyInfo.title,
                    privacyPolicyInfo.link,
                ),
            ),
        )
    }

    fun openStreamChatConsent() {
        // Uses openUri rather than navigateToDeepLink, with a fixed "CHAT" argument in the consent
        // link.
        navigator.navController.openUri(
            Uri.parse(navigator.context.getString(R.string.deep_link_stream_chat_consent, "CHAT")),
        )
    }

    /** The premium pack's progress info screen. */
    fun openProgressInfo() {
        navigator.navController.navigateToDeepLink(
            Uri.parse(navigator.context.getString(R.string.deep_link_premium_pack_progress_info)),
        )
    }

    /** The chat list, or the single chat straight away when there is only one. */
    fun openChatList(shouldShowChat: Boolean, source: TelneToCoachChatSource, isFromDeepLink: Boolean) {
        // Arguments fill the link as source, shouldShowChat, isFromDeepLink, which differs from
        // the parameter order.
        navigator.navController.navigateToDeepLink(
            Uri.parse(
                navigator.context.getString(R.string.deep_link_premium_pack_chat_list, source, shouldShowChat, isFromDeepLink),
            ),
        )
    }

    /** The coach's profile in the chat of the given channel. */
    fun openCoachProfile(coachId: String, channelId: String, source: TelneToCoachChatSource) {
        // Coach id, channel id and source fill the link in that order.
        navigator.navController.navigateToDeepLink(
            Uri.parse(
                navigator.context.getString(R.string.deep_link_premium_pack_coach_profile, coachId, channelId, source),
            ),
        )
    }
}
