/*
 * States of the deep-link flow: Loading, PendingValidation holding the raw string, and the
 * resolved outcomes NoDeepLinks or Available with a parsed link and mode.
 */
package app.deeplink2

import app.deeplink3.DeepLink
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode

sealed interface DeepLinkResult {

    data object Loading : DeepLinkResult

    data class PendingValidation(
        val rawDeepLink: String,
        val mode: DeepLinkMode
    ) : DeepLinkResult

    sealed interface ResolvedDeepLinkResult : DeepLinkResult

    data object NoDeepLinks : ResolvedDeepLinkResult

    /**
     * appStartDeepLink is declared in the body, so it is left out of equals, hashCode and copy.
     */
    data class Available(
        val deepLink: DeepLink,
        val mode: DeepLinkMode
    ) : ResolvedDeepLinkResult {

        // Set only for deep links that arrived on app start
        val appStartDeepLink: DeepLink? = if (mode == DeepLinkMode.APP_START) deepLink else null
    }
}
