/*
 * Recognises band QR deep links. parseBandQr parses the string with Android's Uri, checks the host
 * and maps the path to a highlight target. It wraps the link in a HardwareQrCode only when an
 * af_qr query parameter is also present; any other outcome, including a thrown exception, is
 * NotResolved.
 */
package app.deeplink

import android.net.Uri
import app.deeplink3.DeepLink
import app.deeplink3.HighlightTarget
import logging.Logger
import strings.ObfuscatedStrings

/**
 * Resolves band QR code deep links into a hardware QR deep link that names
 * the screen or view to highlight.
 */
class BandQrResolver {

    @Suppress("TooGenericExceptionCaught")
    fun parseBandQr(deepLink: String): ResolveResult {
        return try {
            val uri = Uri.parse(deepLink)
            // The host comparison is case-sensitive, so a host that differs from the looked-up
            // value only in letter case is rejected.
            val isExpectedHost = uri.host.equals(ObfuscatedStrings.get("1f349c269d7175dedc8777ca92d518f8e6057cab5b58666b89d31b625d09d1e8"), ignoreCase = false)

            // Each path must equal one of five looked-up strings exactly; any other path gives
            // NoneTarget, which leads to NotResolved.
            val targetScreen = when (uri.path) {
                ObfuscatedStrings.get("f39bd67a6ee22aa62983987a1a382f9f") -> HighlightTarget.ScreenTarget.DeviceTarget
                ObfuscatedStrings.get("077dd4d1914fb34786c0e341e81e0b45") -> HighlightTarget.ScreenTarget.BoxTarget
                ObfuscatedStrings.get("6f87d5a60cb4bc71cb543607b3ba3172") -> HighlightTarget.ScreenTarget.InstructionTarget
                ObfuscatedStrings.get("47e11d511c3c668eeb3d7a3fbfb394fb") -> HighlightTarget.ViewTarget.ViewBoxTarget
                ObfuscatedStrings.get("5d8b919feed76264386746eb49f61734a749f11e3c92b8364c8b5ec2eafe9a98") -> HighlightTarget.ViewTarget.ViewInstructionTarget
                else -> HighlightTarget.NoneTarget
            }

            val isAfQr = uri.getQueryParameter("af_qr")

            if (isExpectedHost && targetScreen != HighlightTarget.NoneTarget) {
                // Only the presence of af_qr decides the result. Its value becomes afterQr through
                // toBoolean, so "true" in any letter case gives true, while "1" or an empty value
                // gives false.
                if (isAfQr != null) {
                    val hardwareQr = DeepLink.HardwareQrCode(
                        rawValue = deepLink,
                        destinationStr = requireNotNull(uri.host),
                        afterQr = isAfQr.toBoolean(),
                        from = targetScreen,
                    )
                    ResolveResult.Resolved(hardwareQr)
                } else {
                    ResolveResult.NotResolved
                }
            } else {
                ResolveResult.NotResolved
            }
        } catch (e: Exception) {
            Logger.e(e, "Failed to parse band qr deep link")
            ResolveResult.NotResolved
        }
    }
}
