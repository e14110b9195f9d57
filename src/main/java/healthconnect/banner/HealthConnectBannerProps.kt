/*
 * Holds the banner's visibility and type plus five suspending action flows; BannerViewedAction,
 * SetupClickedAction and CloseBannerClickedAction each invoke the action of one flow.
 */
package healthconnect.banner

import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import actions.ActionFlow

data class HealthConnectBannerProps(
    val isBannerVisible: Boolean,
    val healthConnectBannerType: HealthConnectBannerType,
    val bannerViewed: ActionFlow<suspend () -> Unit>,
    val setupClicked: ActionFlow<suspend () -> Unit>,
    val closeBannerClicked: ActionFlow<suspend () -> Unit>,
    val rejectClosingClicked: ActionFlow<suspend () -> Unit>,
    val confirmClosingClicked: ActionFlow<suspend () -> Unit>,
)
