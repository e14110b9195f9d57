/*
 * Actions for the deep-link state: Validate carries a possibly null raw link, Loaded a possibly
 * null parsed link, and DeepLinkConsumed a handled link.
 */
package app.deeplink2

import app.deeplink3.DeepLink
import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode

sealed class DeepLinkAction : ReduxAction {

    data class Validate(
        val rawDeepLink: String?,
        val deepLinkMode: DeepLinkMode
    ) : DeepLinkAction()

    data class Loaded(
        val deepLink: DeepLink?,
        val deepLinkMode: DeepLinkMode
    ) : DeepLinkAction()

    data class DeepLinkConsumed(
        val deepLink: DeepLink
    ) : DeepLinkAction()
}
