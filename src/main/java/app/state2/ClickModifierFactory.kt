package app.state2

import androidx.compose.ui.graphics.Color

/**
 * The tint of a top bar's icon action, as compiled-form Java builds it: [color] (a Color's packed
 * value) for the action [onClick] (named [name]).
 */
object ClickModifierFactory {
    @JvmStatic
    @JvmName("create")
    fun create(name: String, color: Long, onClick: Function0<*>): Color? = Color(color.toULong())
}
