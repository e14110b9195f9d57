package app.ui.interop

import androidx.compose.ui.input.pointer.b_2

object PointerDefaults {
    @JvmField
    val DefaultPointerId = b_2(1022)
}
