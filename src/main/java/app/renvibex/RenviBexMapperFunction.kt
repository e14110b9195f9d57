/*
 * Wraps one block as a Function1, with the path chosen by arity. With 0 it maps a GlobalState's
 * hardwareState through a RenviBexMapper, with 1 it hands a Boolean to b3_2 and returns Unit, and
 * with any other value it places a Placeable at the origin.
 */
package app.renvibex

import androidx.compose.ui.layout.Placeable
import app.chat.factory.GlobalState
import app.scale.viewstate.RenviBexMapper
import app.ui.interop.b3_2

class RenviBexMapperFunction(
    private val arity: Int,
    private val block: Any,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (arity) {
        0 -> (block as RenviBexMapper).map((p1 as GlobalState).hardwareState)
        1 -> {
            (block as b3_2).x(p1 as Boolean)
            Unit
        }
        else -> with(p1 as Placeable.PlacementScope) {
            (block as Placeable).place(0, 0)
        }
    }
}
