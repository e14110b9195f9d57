/*
 * Exposes the platform's extension version for SDK value 1000000 through one call.
 */
package android.sdk.extensions

import android.os.ext.SdkExtensions

object Sdk1000000ExtensionReader {
    fun extensionVersion(): Int = SdkExtensions.getExtensionVersion(1000000)
}
