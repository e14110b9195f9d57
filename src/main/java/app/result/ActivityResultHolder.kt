/*
 * Holds a mutable ActivityResultLauncher for input type I, which stays null until assigned.
 */
package app.result

import androidx.activity.result.ActivityResultLauncher

class ActivityResultHolder<I> {
    @JvmField
    var launcher: ActivityResultLauncher<I>? = null
}
