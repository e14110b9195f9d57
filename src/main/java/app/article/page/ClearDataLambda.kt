/*
 * Chooses its behavior by kind. Kind 0 only casts its arguments to a content slot and an Int and
 * then does nothing. Any other kind draws the clear-all-health-data button label as Text, using
 * the theme's titleSmall style and button text color.
 */
package app.article.page

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.compose.draw.StringResources

/**
 * kind is fixed at construction and decides how invoke reads its two untyped arguments.
 */
@OptIn(InternalComposeApi::class)
class ClearDataLambda(
    val kind: Int,
) : (Any, Any) -> Unit {
    override fun invoke(first: Any, second: Any) {
        when (kind) {
            0 -> {
                // The casts are the whole effect here: arguments of another type throw
                // ClassCastException.
                val slotProps = first as PageContentProps.PageContentSlot
                second as Int
            }
            else -> {
                val composer = first as Composer
                val changed = second as Int
                // Renders only when the composer asks for it, otherwise skips the group.
                if (composer.B(changed and 1, (changed and 3) != 2)) {
                    val label = StringResources.stringResource(R.string.clear_all_health_data_button, arrayOf<Any>(), composer)
                    val style = composer.consume(LocalTypography).titleSmall
                    // Only the label, color and style carry chosen values. The other positional
                    // arguments are zeros, nulls and false.
                    Text(
                        label, null, composer.consume(LocalColors).buttonTextColor, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
