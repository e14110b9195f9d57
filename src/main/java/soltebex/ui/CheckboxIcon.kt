/*
 * Draws what sits inside the item's check button. When the item is checked, it shows the filled
 * checkbox painter in the theme's checked tint. Otherwise it draws a 20-unit circle filled with
 * the unchecked background and ringed by a 2.5-unit border in the track color. The composer
 * invokes it with a changed bitmask, and each state is built inside its own replace group.
 */
package soltebex.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.jalvivo.workoutme.R
import app.render.BackgroundModifiers
import foundation.BorderModifiers
import layout.Boxes
import layout.SizeModifiers
import app.today.soltebex.SolteBexItemProps
import resources.PainterResources
import shapes.Shapes
import theme.ThemeLocals

@OptIn(InternalComposeApi::class)
class CheckboxIcon(
    val item: SolteBexItemProps
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // shouldExecute decides from the changed flags whether the body must run. When it returns
        // false, skipToGroupEnd keeps the previously emitted icon as it is.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (item.checked) {
                // The two branches use different group keys, so toggling checked swaps one subtree
                // for the other rather than reusing the other branch's slots.
                composer.startReplaceGroup(587517158)
                Icon(
                    PainterResources.painterResource(R.drawable.ic_checkbox_fill, composer, 0),
                    null,
                    null,
                    composer.consume(ThemeLocals.colors).checkedTint(),
                    composer,
                    56,
                    4
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(587780069)
                // The modifier chain is built size first, then background, then border, all with
                // the same circle shape. That keeps the fill and the outline inside the 20-unit
                // circle.
                val modifier = SizeModifiers.size(Modifier, 20f)
                val colorsLocal = ThemeLocals.colors
                val background = composer.consume(colorsLocal).uncheckedBackground()
                val circle = Shapes.circle
                val backgroundModifier = BackgroundModifiers.background(modifier, background, circle)
                Boxes.box(
                    BorderModifiers.border(2.5f, composer.consume(colorsLocal).trackColor(), backgroundModifier, circle),
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
