package healthconnect.banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * HealthConnectBannerProps in the form BannerWithProps reads it (written from its calls): whether the banner shows, and
 * its three reports run in the given scope through the package's actions.
 */

val HealthConnectBannerProps.bannerVisible: Boolean get() = isBannerVisible

fun HealthConnectBannerProps.bannerViewed(scope: CoroutineScope) {
    scope.launch { BannerViewedAction(this@bannerViewed)() }
}

fun HealthConnectBannerProps.setupClicked(scope: CoroutineScope) {
    scope.launch { SetupClickedAction(this@setupClicked)() }
}

fun HealthConnectBannerProps.closeBannerClicked(scope: CoroutineScope) {
    scope.launch { CloseBannerClickedAction(this@closeBannerClicked)() }
}
