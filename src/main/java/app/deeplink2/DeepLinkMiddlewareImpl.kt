package app.deeplink2

import agreement.AgreementState
import app.analytics.AnalyticsTracker
import app.deeplink3.DeepLink
import app.deeplink3.LinkResolver
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode

/**
 * The deep links the app is opened with (written from its callers): a raw link waiting for
 * validation is resolved to a DeepLink and handed to the store as loaded, in the mode it came
 * with; each loaded link is tracked as opened, or as unable to show when no screen takes it.
 */
class DeepLinkMiddlewareImpl(
    private val linkResolver: LinkResolver,
    private val actionDispatcher: ActionDispatcher,
    private val deepLinkTracker: AnalyticsTracker,
) : DeepLinkMiddleware {

    override suspend fun validateRawDeepLink(
        rawDeepLink: String,
        deepLinkMode: DeepLinkMode,
        agreementState: AgreementState.HasAgreementStatus
    ) {
        actionDispatcher.dispatch(DeepLinkAction.Loaded(linkResolver.resolve(rawDeepLink), deepLinkMode))
    }

    override suspend fun handleDeepLink(deepLink: DeepLink?) {
        when (deepLink) {
            null -> Unit
            is DeepLink.PathDeepLink ->
                deepLinkTracker.trackClose(deepLink.destination, deepLink.contentId, deepLink.source)
            else -> deepLinkTracker.trackOpen(deepLink.destination, deepLink.contentId, deepLink.source)
        }
    }
}
