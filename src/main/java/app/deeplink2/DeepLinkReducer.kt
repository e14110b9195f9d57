/*
 * Pure reducer that gives the next DeepLinkResult for each action; a null link in Validate or
 * Loaded yields NoDeepLinks.
 */
package app.deeplink2

import app.deeplink2.DeepLinkResult.Available
import app.deeplink2.DeepLinkResult.NoDeepLinks

object DeepLinkReducer : (DeepLinkResult, DeepLinkAction) -> DeepLinkResult {

    override fun invoke(lastState: DeepLinkResult, action: DeepLinkAction): DeepLinkResult {
        return when (action) {
            is DeepLinkAction.Validate -> {
                action.rawDeepLink?.let {
                    DeepLinkResult.PendingValidation(it, action.deepLinkMode)
                } ?: NoDeepLinks
            }
            is DeepLinkAction.Loaded -> {
                action.deepLink?.let {
                    Available(it, action.deepLinkMode)
                } ?: NoDeepLinks
            }
            is DeepLinkAction.DeepLinkConsumed -> {
                // Clears only if the consumed link equals the Available one; otherwise, including
                // any non-Available state where the cast yields null, lastState is returned
                // unchanged.
                if (action.deepLink == (lastState as? Available)?.deepLink) {
                    NoDeepLinks
                } else {
                    lastState
                }
            }
        }
    }
}
