/*
 * Invoking it suspends and runs the props' closeBannerClicked action.
 */
package healthconnect.banner

class CloseBannerClickedAction(
    private val props: HealthConnectBannerProps
) {
    suspend operator fun invoke() = props.closeBannerClicked.action.invoke()
}
