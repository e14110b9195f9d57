/*
 * Holds a Context and the PackageManager read from it once, when constructed.
 */
package app.context.providers

import android.content.Context
import android.content.pm.PackageManager

internal class PackageManagerHolder(
    val context: Context
) {
    val packageManager: PackageManager = context.packageManager
}
