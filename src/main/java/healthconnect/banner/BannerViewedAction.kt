/*
 * Invoking it suspends and runs the props' bannerViewed action.
 */
package healthconnect.banner

class BannerViewedAction(
    private val props: HealthConnectBannerProps
) {
    suspend operator fun invoke() = props.bannerViewed.action.invoke()
}
