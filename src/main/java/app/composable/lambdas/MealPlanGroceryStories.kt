/*
 * Builds one scrollable grocery page of the meal plan stories: a full-width header image, a
 * centred title and subtitle, then a rounded card holding three icon-and-text rows separated by
 * dividers. The singleMealPlan flag only switches which title and subtitle strings are read; the
 * image and the card rows are the same in both cases. Colours and text styles are read from
 * LocaleTheme composition locals, so the call must run inside a tree that provides them.
 */
package app.composable.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.composable.lambdas.StoriesItem as GroceryItem
import app.theme.LocaleTheme

@Composable
fun GroceryStoriesContent(paddingValues: PaddingValues, singleMealPlan: Boolean) {
    // Padding comes after verticalScroll, so it is added inside the scrolled content and the last
    // card row can be scrolled clear of whatever the bottom inset covers. Only the bottom inset is
    // used, so the image starts at the very top of the column.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = paddingValues.calculateBottomPadding())
    ) {
        // The height is fixed at 300.dp while FillWidth scales the drawable to the full width, so
        // a drawable that ends up taller than 300.dp is cut off at the box edges.
        Image(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .testTag("storiesImageTestTag"),
            painter =
                painterResource(
                    R.drawable.meal_plan_stories_4_ivory
                ),
            contentDescription = "Stories image",
            contentScale = ContentScale.FillWidth
        )
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            // Title and subtitle pick their resource with the same singleMealPlan check, so both
            // texts always come from the same variant.
            Text(
                modifier = Modifier.testTag("storiesWelcomeTitleTestTag"),
                text =
                    stringResource(
                        if (singleMealPlan) {
                            R.string.meal_plan_stories_single_grocery_title
                        } else {
                            R.string.meal_plan_stories_grocery_title
                        }
                    ),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier.testTag("storiesDescriptionTestTag"),
                text =
                    stringResource(
                        if (singleMealPlan) {
                            R.string.meal_plan_stories_single_grocery_subtitle
                        } else {
                            R.string.meal_plan_stories_grocery_subtitle
                        }
                    ),
                color = LocaleTheme.colorsLocal.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.subheadlineMedium
            )
            Spacer(modifier = Modifier.height(24.dp))
            // background already paints the rounded shape; clip also cuts the rows and dividers at
            // the 16.dp corners, and the padding after it is inner spacing between the card edge
            // and its rows.
            Column(
                modifier =
                    Modifier
                        .background(LocaleTheme.colorsLocal.current.backgroundSecondary, RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(16.dp))
                        .padding(horizontal = 18.dp, vertical = 8.dp)
            ) {
                // GroceryItem is StoriesItem imported under another name; each call passes a
                // drawable id, then a string id, and dividers sit only between rows, giving two
                // dividers for three rows.
                GroceryItem(
                    R.drawable.ic_walkduotone,
                    R.string.meal_plan_stories_grocery_text_1
                )
                Divider(color = LocaleTheme.colorsLocal.current.divider)
                GroceryItem(
                    R.drawable.ic_bathduotone,
                    R.string.meal_plan_stories_grocery_text_2
                )
                Divider(color = LocaleTheme.colorsLocal.current.divider)
                GroceryItem(
                    R.drawable.ic_lotusduotone,
                    R.string.meal_plan_stories_grocery_text_3
                )
            }
        }
    }
}
