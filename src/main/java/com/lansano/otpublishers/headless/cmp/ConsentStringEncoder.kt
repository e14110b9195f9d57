/*
 * Encodes the consent JSON text as UTF-8 bytes in single-line Base64 (NO_WRAP adds no line
 * breaks), logs the result at debug level and returns it.
 */
package com.lansano.otpublishers.headless.cmp

import android.util.Base64
import android.util.Log.DEBUG
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.nio.charset.Charset

internal object ConsentStringEncoder {

    fun encodeConsentString(otConsentData: String): String {
        val utf8Charset = Charset.forName("UTF-8")
        val otConsentString =
            Base64.encodeToString(otConsentData.toByteArray(utf8Charset), Base64.NO_WRAP)
        OTLogger.c(DEBUG, "OTCMP", "generateOTConsentString: $otConsentString")
        return otConsentString
    }
}
