/*
 * Maps a value by kind: kind 0 gives an offset 3 dp upward, in whole pixels, for the given
 * density; kind 1 delegates; any other kind checks that the value is a list and returns true.
 */
package app.challenges.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.navigation.CreateTicketDestinationKt
import app.regex.z_2

class MappingFunction1(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> with(value as Density) { IntOffset(0, (-3).dp.roundToPx()) }
            1 -> CreateTicketDestinationKt.b(value as z_2)
            else -> {
                value as List<*>
                true
            }
        }
    }
}
