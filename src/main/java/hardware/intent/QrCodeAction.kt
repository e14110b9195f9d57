/*
 * QR code actions: a scan carrying its HighlightTarget source, and a handled-flow marker.
 */
package hardware.intent

import redux.UiEffect
import app.deeplink3.HighlightTarget

sealed class QrCodeAction : HardwareIntent {

    data object OnQrCodeFlowHandled : QrCodeAction()

    data class QrCodeScanned(
        val source: HighlightTarget
    ) : QrCodeAction()
}
