/*
 * Renders a preparation screen as a vertical timeline: a title, a description, one row per
 * nutrition item, then promo text. Each row pairs a circular step icon, joined to its neighbours
 * by connector lines, with a card whose rotated square forms a pointer toward the icon.
 * PreparationStories runs the list, while NutritionIcon and NutritionItem draw the two halves of
 * each row. The overloads that take a Composer pass composeBody a lambda that calls these
 * composables.
 */
package app.carousel

import app.render.composeBody
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.nortetix.stories.FoodAndWaterPageInfoItem
import app.theme.LocaleTheme
import app.stories.ui.adaptiveDp

/**
 * title and description default to the nutrition strings, but promo has no default and must be
 * supplied. An empty pageInfoItem leaves only the padded box between the description and the
 * promo.
 */
@Composable
fun PreparationStories(
    innerPadding: PaddingValues,
    @StringRes title: Int = R.string.preparation_stories_nutrition_title,
    @StringRes description: Int = R.string.preparation_stories_nutrition_description,
    @StringRes promo: Int,
    pageInfoItem: List<FoodAndWaterPageInfoItem>
) {
    // innerPadding is applied before fillMaxSize, so the column fills only the space left inside
    // those insets.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The test tags on the title, description, promo and item text let UI tests find these
        // nodes.
        Text(
            text = stringResource(title),
            style = LocaleTheme.typography.title,
            textAlign = TextAlign.Center,
            color = LocaleTheme.colors.textPrimary,
            modifier = Modifier
                .padding(start = 28.dp, top = 16.dp, end = 28.dp)
                .testTag("storiesWelcomeTitleTestTag")
        )
        Text(
            text = stringResource(description),
            style = LocaleTheme.typography.body,
            textAlign = TextAlign.Center,
            color = LocaleTheme.colors.textSecondary,
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .testTag("storiesDescriptionTestTag"),
        )
        // The top gap comes from adaptiveDp with 18.dp and 24.dp. The promo text uses the same
        // pair, so both gaps follow the same rule.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(top = adaptiveDp(18.dp, 24.dp))
        ) {
            Column(
                Modifier.padding(vertical = 32.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Iterates by index rather than by element, because the index decides whether each
                // connector line is visible.
                for (index in pageInfoItem.indices) {
                    val item = pageInfoItem[index]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 36.dp, end = 32.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Step marker: connector line above, icon, connector line below
                        Column(
                            Modifier.padding(end = 13.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The upper connector is transparent on the first row, so the line
                            // starts at the first icon. It keeps its 28.dp height so every icon
                            // sits at the same offset. With three items, rows 1 and 2 show it and
                            // row 0 does not.
                            Box(
                                Modifier
                                    .width(2.dp)
                                    .height(28.dp)
                                    .background(
                                        if (index != 0) LocaleTheme.colors.outline else Color.Transparent
                                    )
                            )
                            // A bare Modifier is passed because NutritionIcon sets its own size,
                            // shape and background.
                            NutritionIcon(
                                iconRes = item.icon,
                                modifier = Modifier
                            )
                            // The lower connector is hidden on the last row. With three items,
                            // lines join icon 0 to icon 1 and icon 1 to icon 2 with nothing
                            // trailing, and a single item shows neither line.
                            Box(
                                Modifier
                                    .width(2.dp)
                                    .height(28.dp)
                                    .background(
                                        if (index != pageInfoItem.lastIndex) LocaleTheme.colors.outline else Color.Transparent
                                    )
                            )
                        }
                        // weight(1f) gives the card all the row width left after the 32.dp icon
                        // column and its 13.dp end padding. The 50.dp shadow uses the theme shadow
                        // colour at full alpha for ambient light and half alpha for spot light.
                        NutritionItem(
                            image = item.image,
                            text = item.title,
                            modifier = Modifier
                                .weight(1f)
                                .shadow(
                                    elevation = 50.dp,
                                    ambientColor = LocaleTheme.colors.shadow,
                                    spotColor = LocaleTheme.colors.shadow.copy(alpha = 0.5f)
                                )
                        )
                    }
                }
            }
        }
        // The promo text sits under the list with the same adaptive top gap as the list box.
        Text(
            text = stringResource(promo),
            style = LocaleTheme.typography.body,
            textAlign = TextAlign.Center,
            color = LocaleTheme.colors.textSecondary,
            modifier = Modifier
                .padding(start = 20.dp, top = adaptiveDp(18.dp, 24.dp), end = 20.dp)
                .testTag("storiesPromoTestTag")
        )
    }
}

@Composable
fun NutritionItem(
    @DrawableRes image: Int,
    @StringRes text: Int,
    modifier: Modifier
) {
    // The 16.dp square is rotated 45 degrees, so its diagonal is about 22.6.dp, centred 8.dp from
    // the start edge. The row starts 8.dp in, which leaves roughly 11.3.dp of the square showing
    // to its left as a pointer.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Rotated square forming the pointer of the card
        Box(
            Modifier
                .size(16.dp)
                .rotate(45f)
                .clip(RoundedCornerShape(2.dp))
                .background(LocaleTheme.colors.cardBackground)
        )
        // Drawn after the square, so it covers the square's right half. Clipping before background
        // makes the 14.dp rounded corners hold the fill.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(LocaleTheme.colors.cardBackground),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // The padding comes after size, so the clip and background cover a 64.dp area inside
            // the 72.dp slot with 10.dp corners.
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier
                    .size(72.dp)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(LocaleTheme.colors.iconBackground)
            )
            Text(
                text = stringResource(text),
                style = LocaleTheme.typography.caption,
                color = LocaleTheme.colors.textPrimary,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("PrepareNutritionItemTestTag"),
            )
        }
    }
}

/**
 * Draws a 32.dp circle in the outline colour with the tinted icon centred in it. The caller's
 * modifier is applied before size and clip.
 */
@Composable
fun NutritionIcon(@DrawableRes iconRes: Int, modifier: Modifier) {
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(LocaleTheme.colors.outline),
        contentAlignment = Alignment.Center
    ) {
        // contentDescription is null, so accessibility services treat the icon as decoration.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = LocaleTheme.colors.iconTint
        )
    }
}

/** The nutrition item in the compiled form its lambda (`IndicatorLambda`) calls: the modifier first. */
fun NutritionItem(modifier: Modifier, @DrawableRes image: Int, @StringRes text: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.composeBody { NutritionItem(image, text, modifier) }

/** The nutrition icon in the compiled form its lambda (`DividerLambda`) calls: the modifier and Composer first. */
fun NutritionIcon(modifier: Modifier, composer: androidx.compose.runtime.Composer, @DrawableRes iconRes: Int, changed: Int) =
    composer.composeBody { NutritionIcon(iconRes, modifier) }
