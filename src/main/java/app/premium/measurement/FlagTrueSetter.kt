package app.premium.measurement

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.z_2

/**
 * Sets the flag to true on every call and ignores its argument. It never clears the flag.
 */
class FlagTrueSetter(
    val flag: MutableState<Boolean>,
) : (z_2) -> Unit {

    override fun invoke(it: z_2) {
        flag.value = true
    }
}
