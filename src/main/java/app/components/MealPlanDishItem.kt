/*
 * Renders one dish card: a rounded surface row with an 80dp cropped image, loaded asynchronously
 * from the dish's image URL. Beside the image, a column shows the dish name and a line that joins
 * the rounded calories and the cooking time with a drawn vertical bar between them. The
 * placeholder composable repeats the same outer frame, padding and 80dp image slot, with loading
 * blocks in place of the image and the two text lines. Both composables take their colors and type
 * styles from the theme locals.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.request.ImageRequest as ImageModel
import coil.compose.rememberAsyncImagePainter
import app.mealplan.MealPlanDish
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.compose.draw.formatNumber
import androidx.compose.ui.res.stringResource
import app.ui.placeholder.LoadingIndicator
import math.MathRounder as NumberFormatter
import com.jalvivo.workoutme.R

/**
 * `with(props)` brings imageUrl, name, nutrients and cookingTime into scope. The caller's modifier
 * comes first in the chain, before background and padding, so a test tag or ripple click added by
 * the list covers the whole rounded card.
 */
@Composable
internal fun DishItem(
    props: MealPlanDish,
    modifier: Modifier,
) = with(props) {
    Row(
        modifier = modifier
            .background(colorsLocal.current.surface, RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .padding(6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The request carries only the image URL. While the painter has nothing to draw, the
        // placeholder-colored background, clipped to the same rounded shape, shows in the 80dp
        // slot.
        val imageModel = ImageModel.Builder(LocalContext.current).apply {
            data(imageUrl)
        }.build()
        // A null content description marks the image as decorative, so accessibility services read
        // only the texts next to it.
        Image(
            painter = rememberAsyncImagePainter(imageModel),
            contentDescription = null,
            modifier = Modifier
                .testTag("imageMealTestTag")
                .size(80.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(colorsLocal.current.placeholder),
            contentScale = ContentScale.Crop,
        )
        // dish details
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 16.dp, end = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Long names are cut to two lines with an ellipsis, which keeps the card height
            // bounded.
            Text(
                text = name,
                modifier = Modifier.testTag("mealPlanDishNameTestTag"),
                color = colorsLocal.current.textPrimary,
                style = typographyLocal.current.headlineMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(Modifier.size(4.dp))
            // Builds a text of the form "<formatted calories> <kcal label>", then the separator
            // slot, then "<minutes> <min label>". Minutes are whole minutes taken from
            // cookingTime. For example, 40 seconds gives 0, which is shown as 1, and 150 seconds
            // gives 2.
            val calories = buildAnnotatedString {
                append(formatNumber(NumberFormatter.round(nutrients.calories)) + " ")
                append(stringResource(R.string.meal_plan_preview_kcal))
                // The id "separator" must match the key in the inlineContent map of the Text
                // below, or the bar is not drawn. " | " is the alternate text used where the
                // inline slot cannot be rendered.
                appendInlineContent("separator", " | ")
                val minutes = cookingTime.toMinutes().toInt()
                // Any value below one, including zero or a negative value, is shown as "1", so the
                // card never reads "0".
                append(if (minutes < 1) "1" else "$minutes")
                append(" ")
                append(stringResource(R.string.minutes_short))
            }
            // The separator slot is 17sp wide and 12sp high, centered on the text line. The Box
            // inside it fills that height with a 1dp line in the secondary text color.
            Text(
                text = calories,
                modifier = Modifier.testTag("textMealCaloriesTestTag"),
                color = colorsLocal.current.textSecondary,
                inlineContent = mapOf(
                    "separator" to InlineTextContent(
                        Placeholder(17.sp, 12.sp, PlaceholderVerticalAlign.TextCenter),
                    ) {
                        // vertical line between calories and cooking time
                        Box(
                            Modifier
                                .fillMaxHeight()
                                .width(1.dp)
                                .background(colorsLocal.current.textSecondary),
                        )
                    },
                ),
                style = typographyLocal.current.subheadlineSmall,
            )
        }
    }
}

@Composable
internal fun DishItemPlaceholder() {
    Row(
        modifier = Modifier.background(
            colorsLocal.current.surface,
            RoundedCornerShape(12.dp),
        ).fillMaxWidth().padding(6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Takes the place of the 80dp rounded image.
        LoadingIndicator(
            Modifier.size(80.dp),
            shape = RoundedCornerShape(12.dp),
            color = colorsLocal.current.placeholder,
        )
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 16.dp, end = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Full-width bar standing in for the dish name.
            LoadingIndicator(
                Modifier.fillMaxWidth().height(16.dp),
                color = colorsLocal.current.placeholder,
            )
            Spacer(Modifier.size(8.dp))
            // Half-width, lighter bar standing in for the calories and time line.
            LoadingIndicator(
                Modifier.fillMaxWidth(0.5f).height(14.dp),
                color = colorsLocal.current.placeholderLight,
            )
        }
    }
}
