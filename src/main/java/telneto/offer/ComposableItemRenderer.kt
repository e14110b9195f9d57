/*
 * Renders one of two lazy list items chosen by an integer type: the nutrition pack when the type
 * is 0, otherwise a centered title text followed by 24 dp of space.
 */
package telneto.offer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.premium.showNutritionPack
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource

class ComposableItemRenderer(
    private val type: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Any value other than 0, negatives included, takes the title branch.
        when (type) {
            0 -> {
                showNutritionPack()
            }

            else -> {
                // The string and the theme values are read during composition, so they follow the
                // current resources and the LocaleTheme composition locals.
                val text = stringResource(R.string.calorie_tracker_ai_feedback_form_title)
                val style = LocaleTheme.typographyLocal.current.titleSmall
                val color = LocaleTheme.colorsLocal.current.valueLowerW2
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    color = color,
                    textAlign = TextAlign.Center,
                    style = style,
                )

                // Adds fixed space below the title inside the same item.
                Spacer(
                    modifier = Modifier.height(24.dp),
                )
            }
        }

    }
}
