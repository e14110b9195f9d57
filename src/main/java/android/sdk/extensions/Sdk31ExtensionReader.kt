/*
 * Exposes the platform's extension version for SDK value 31 through one call.
 */
package android.sdk.extensions

import android.os.ext.SdkExtensions

object Sdk31ExtensionReader {
    fun extensionVersion(): Int = SdkExtensions.getExtensionVersion(31)
}
