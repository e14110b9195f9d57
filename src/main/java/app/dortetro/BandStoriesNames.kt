package app.dortetro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstrainScope
import app.health.util.Typography
import app.theme.colorsLocal
import app.theme.typographyLocal
import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState

/** The theme's colours under the name the band stories' pages read them by (AppColors.textPrimary). */
internal val AppColors: app.ui.color.AppColors
    @Composable @ReadOnlyComposable get() = colorsLocal.current

/** The theme's typography under the name the band stories' pages read it by (AppTypography.h3). */
internal val AppTypography: Typography
    @Composable @ReadOnlyComposable get() = typographyLocal.current

/** A heart-rate zone's icon, under the name the zones pager reads it by. */
internal val DorteTroViewState.HeartRatePageInfo.imageRes: Int get() = iconResId

/** A heart-rate zone's title, under the name the zones pager reads it by. */
internal val DorteTroViewState.HeartRatePageInfo.titleRes: Int get() = textResId

/** The third button text style (after Button2, the medium one): the small button style. */
internal val Typography.button3: TextStyle get() = buttonSmall

/** A feature label of the sleep page: the icon-and-text chip the band stories draw with [themedCalorieStat]. */
@Composable
internal fun StoriesHeader(modifier: Modifier, @DrawableRes icon: Int, @StringRes title: Int) =
    themedCalorieStat(iconRes = icon, textRes = title, modifier = modifier)

/**
 * The burn-calories page's stat card under the name its card layout ([DorteTroContent]) and compiled piece
 * (ModifiedContentInvoker) call it by: the themed icon-and-text chip.
 */
object DorteTroBurnCaloriesPage {
    @JvmStatic
    @Composable
    fun burnCaloriesCard(modifier: Modifier, @DrawableRes iconRes: Int, @StringRes textRes: Int) =
        themedCalorieStat(iconRes = iconRes, textRes = textRes, modifier = modifier)
}

/** The band image's place on the burn-calories card: the centred one of the page's constraint blocks. */
internal val ConstrainEmptyImage: (ConstrainScope) -> Unit get() = ConstrainCenter

/** The steps image's place: centred over the band image ([ConstrainFullWidth] links all four edges to it). */
internal typealias ConstrainStepsImage = ConstrainFullWidth
