/*
 * Outcome of parseBandQr: a hardware QR deep link, or nothing.
 */
package app.deeplink

import app.deeplink3.DeepLink

sealed class ResolveResult {
    data class Resolved(val deepLink: DeepLink.HardwareQrCode) : ResolveResult()
    data object NotResolved : ResolveResult()
}
