package telneto.navigation

import android.net.Uri
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.reduxcore.telneto.source.MeasureUpdateScreenSource
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.workoutme.R
import deeplink.navigateToDeepLink
import links.openUri
import navigation.withHorizontalSlide
import navigation.withReverseHorizontalSlide
import navoptions.NavigationOptions
import app.policy3.PolicyInfoProvider

class TelneToRouter(
    val navigator: DeepLinkNavigator,
    val policiesMapper: PolicyInfoProvider,
) {

    fun openTelneToWeight() {
        navigator.navController.navigateUp()
    }

    fun navigateFromMeasureUpdate(screenSource: MeasureUpdateScreenSource) {
        when (screenSource) {
            MeasureUpdateScreenSource.ScaleMeasurement -> {
                // Scale measurement opens the weight screen through the navigator's deep link,
                // inside the clearBackStack block.
                navigator.navController.clearBackStack {
                    navigator.openTelneToWeight()
                }
            }
            MeasureUpdateScreenSource.BandMeasurement -> {
                // Band measurement pops back to My Progress; inclusive = false keeps that
                // destination on the stack.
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
        // Argument order must match the placeholders of deep_link_premium_pack_chat: source,
        // channelId, autoOpen, isPremium, isBot. useReverseSlide only picks the transition and
        // never enters the URI.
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

        navigator.navController.navigate(uri, options)
    }

    fun openPrivacyPolicies() {
        // The policy title and link fill deep_link_policies in that order.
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

    /**
     * The consent type is always "CHAT" here. This link goes through openUri, not
     * navigateToDeepLink.
     */
    fun openStreamChatConsent() {
        navigator.navController.openUri(
            Uri.parse(navigator.context.getString(R.string.deep_link_stream_chat_consent, "CHAT")),
        )
    }

}
