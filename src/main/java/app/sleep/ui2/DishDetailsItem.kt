/*
 * Lays out a dish's details as one padded column: tags wrapped in a FlowRow, a nutrient row, a
 * centered cooking time row, a sources link and the ingredients heading. All the text comes from
 * DishDetailsProps and string resources. The only input besides the props is the optional click
 * for the sources link, and test tags mark the tags, cooking time, sources and title for UI tests.
 */
package app.sleep.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import mealplan.dish.DishDetailsProps
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * The dish's details item, as DishDetailsItemContent lays it out: the tags, the nutrients, the
 * cooking time, the sources link (running [onClick]) and the ingredients title.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun DishDetailsItem(dishDetails: DishDetailsProps, onClick: (() -> Unit)?) {
    // The 20dp horizontal padding applies to every child, so the children need no side padding of
    // their own.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        // The FlowRow moves tags to a new line when they exceed the width, and DishTagsRow
        // receives a copy of the tags list.
        FlowRow(modifier = Modifier.fillMaxWidth().padding(top = 22.dp).testTag("listTagsTestTag")) {
            DishTagsRow(ArrayList(dishDetails.tags))
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 22.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Each nutrient gives one centered column, with its value above its type's label;
            // SpaceBetween pushes the first and last columns to the edges.
            dishDetails.nutrients.forEach { (type, props) ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = props.value.toString(), style = LocalTypography.current.subtitle1)
                    Text(text = stringResource(type.stringRes), color = LocalColors.current.textSecondary)
                }
            }
        }
        // align centers this row within the column even though the nutrient row above fills the
        // width.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 22.dp).testTag("textCookingTimeTestTag"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(R.string.dish_details_cooking_time))
            Icon(painter = painterResource(R.drawable.ic_clock), contentDescription = null)
            // The minutes are formatted into the string resource, for example 25 filling its
            // placeholder.
            Text(text = stringResource(R.string.dish_details_cooking_min_new, dishDetails.cookingTimeMins))
        }
        // Padding comes before clickable, so the 16dp and 32dp margins are not tappable, and with
        // a null onClick a tap does nothing.
        Text(
            text = stringResource(R.string.meal_plan_sources_of_recommendations),
            modifier = Modifier
                .padding(top = 16.dp, bottom = 32.dp)
                .fillMaxWidth()
                .testTag("textSourcesTestTag")
                .clickable { onClick?.invoke() },
            color = LocalColors.current.textSecondary,
        )
        Text(
            text = stringResource(R.string.dish_details_ingredients),
            modifier = Modifier.testTag("textTitleIngredientsTestTag"),
            style = LocalTypography.current.h6,
        )
    }
}
