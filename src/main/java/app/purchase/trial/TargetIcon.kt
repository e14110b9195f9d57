/*
 * Draws the ic_purchases_target drawable as a decorative Icon with no content description, sized
 * 32 and padded 8. The tint follows colorScheme: GREEN takes greenIconTint from AppColors, and
 * every other scheme takes iconTint. When composer.B returns false, skipToGroupEnd skips the whole
 * body for this pass.
 */
package app.purchase.trial

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.color.LongValues
import app.ui.theme.ColorLocals
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R
import layout.PaddingModifiers
import layout.SizeModifiers
import resources.PainterResources

class TargetIcon(private val colorScheme: ColorScheme) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            val painter = PainterResources.painterResource(R.drawable.ic_purchases_target, composer, 0)
            val modifier = PaddingModifiers.padding(SizeModifiers.size(Modifier, 32f), 8f)
            val tint: Long
            if (colorScheme == ColorScheme.GREEN) {
                // Each branch opens a replace group with its own key, so switching schemes
                // replaces the group instead of reusing the other branch's slots; the single
                // endReplaceGroup closes whichever was opened.
                composer.startReplaceGroup(-118976710)
                tint = (composer.consume(ColorLocals.colorsLocal) as AppColors).greenIconTint()
            } else {
                composer.startReplaceGroup(-118975619)
                tint = (composer.consume(ColorLocals.colorsLocal) as AppColors).iconTint()
            }
            composer.endReplaceGroup()
            Icon(painter, null, modifier, tint, composer, 440, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
