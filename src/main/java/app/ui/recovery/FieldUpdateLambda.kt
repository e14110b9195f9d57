package app.ui.recovery

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.Ref
import androidx.compose.runtime.MutableState

// Mode 0 stores layout coordinates in a holder; any other mode stores a typed password without spaces.
class FieldUpdateLambda(
    @JvmField val first: Int,
    @JvmField val second: Any?
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (first) {
            0 -> {
                (second as Ref<LayoutCoordinates>).value = p1 as LayoutCoordinates
            }
            else -> {
                val lhs = second as MutableState<String>
                // Removes only space characters, so "ab cd" is stored as "abcd". Tabs and other
                // whitespace are kept.
                lhs.value = (p1 as String).replace(" ", "")
            }
        }
    }
}
