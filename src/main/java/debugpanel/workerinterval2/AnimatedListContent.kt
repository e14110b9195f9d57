/*
 * Draws a full-width ValuePicker over the given string items with the given label and onClick
 * callback, as the body of an animated-visibility block whose scope argument it leaves unused.
 */
package debugpanel.workerinterval2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.commonui.elements.ValuePicker
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth

class AnimatedListContent(
    val items: ArrayList<String>,
    val label: String,
    val onClick: Function1<String, Unit>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        intParam: Int
    ) {
        // A fraction of 1.0f stretches the picker across its parent's width.
        val modifier = Modifier.Companion.fillMaxWidth(1.0f)
        ValuePicker(
            items,
            modifier,
            null,
            label,
            onClick,
            null,
            composer,
            48,
            36,
        )
    }
}
