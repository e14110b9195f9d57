/*
 * Invoking it suspends and runs the props' setupClicked action.
 */
package healthconnect.banner

class SetupClickedAction(
    private val props: HealthConnectBannerProps
) {
    suspend operator fun invoke() = props.setupClicked.action.invoke()
}
