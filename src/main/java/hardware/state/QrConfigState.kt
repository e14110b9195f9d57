/*
 * Records whether the QR code flow was requested and its highlight source.
 */
package hardware.state

import app.deeplink3.HighlightTarget

data class QrConfigState(
    val isQrCodeFlowRequested: Boolean,
    val source: HighlightTarget
)
