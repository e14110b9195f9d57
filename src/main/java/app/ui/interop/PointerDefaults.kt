package app.ui.interop

import androidx.compose.ui.input.pointer.AndroidPointerIconType

object PointerDefaults {
    @JvmField
    val DefaultPointerId = AndroidPointerIconType(1022)
}
