/*
 * Holds one shared Android pointer icon type built from a fixed id.
 */
package app.ui.interop

import androidx.compose.ui.input.pointer.AndroidPointerIconType

internal object PointerDefaults {
    @JvmField
    val DefaultPointerId = AndroidPointerIconType(1022)
}
