/*
 * A layout callback function object that sets the shared flag to true.
 */
package app.premium.measurement

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class FlagTrueSetter(
    val flag: MutableState<Boolean>,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(it: LayoutCoordinates) {
        flag.value = true
    }
}
