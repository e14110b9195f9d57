/*
 * Renders a dish's name as one centered headline line, as a three-argument composable body that
 * ignores its animation scope, composer and change flags.
 */
package app.sleep.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import mealplan.dish.DishDetailsProps

internal class DishTitleContent(
    private val dishState: DishDetailsProps
) : Function3<AnimatedVisibilityScope?, Composer?, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope?,
        composer: Composer?,
        changed: Int
    ) {
        // Equal 62 dp start and end insets keep the centered text symmetric, and maxLines 1 with
        // ellipsis overflow cuts a long name short with an ellipsis instead of wrapping; color and
        // style come from the current theme locals.
        Text(
            text = dishState.dishName,
            modifier = Modifier.Companion
                .padding(start = 62.dp, top = 10.dp, end = 62.dp)
                .fillMaxWidth(),
            color = LocaleTheme.colorsLocal.current.valueLowerW2,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocaleTheme.typographyLocal.current.headlineLarge
        )
    }
}
