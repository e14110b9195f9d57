/*
 * A function object whose result depends on kind. Kind 0 builds a stroke paint for another user's
 * bubble border from the target bubble's style, throwing IllegalStateException if the colour or
 * width is missing. Other kinds wrap the target fragment's viewModelProvider in a
 * SimpleViewModelProviderFactory. A target of the wrong type throws ClassCastException.
 */
package chat.reactions

import android.graphics.Paint
import com.jalvivo.obvibex.mealplan.screens.dish.DishDetailsFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ReactionPaintSupplier(val kind: kotlin.Int, val target: Any?) : kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val style = (target as ReactionBubble).style
                val borderColor =
                    style.bubbleBorderColorTheirs ?: error("You need to specify either bubbleBorderColorTheirs and bubbleBorderWidthTheirs to draw a border for another user reaction bubble")
                val borderWidth =
                    style.bubbleBorderWidthTheirs ?: error("You need to specify either bubbleBorderColorTheirs and bubbleBorderWidthTheirs to draw a border for another user reaction bubble")
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = borderColor
                    strokeWidth = borderWidth
                    // The local val style shadows Paint.style inside apply, so this.style is
                    // needed to set the paint's style.
                    this.style = Paint.Style.STROKE
                }
            }
            else -> SimpleViewModelProviderFactory((target as DishDetailsFragment).viewModelProvider)
        }
    }
}
