/*
 * Runs the hide callback first and the dismiss callback second, always in that order.
 */
package healthconnect.banner

class HideBannerDismissInvoker(
    private val onDismiss: () -> Unit,
    private val onHide: () -> Unit,
) {
    fun invoke() {
        onHide()
        onDismiss()
    }
}
