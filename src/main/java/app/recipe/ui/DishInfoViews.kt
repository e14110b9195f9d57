/*
 * Draws a row of nutrient cards for a dish. showNutrients turns each map entry into a localized
 * title and a formatted value, then passes both to showDishInfoItem. showDishInfoItem lays them
 * out as a narrow rounded card, with a circular value badge on top and a one-line title
 * underneath.
 */
package app.recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalvivo.obvibex.mealplan.screens.dish.DishNutrientType
import com.jalvivo.workoutme.R
import dish.NutrientAmount
import androidx.compose.ui.res.stringResource
import strings.toCurrency
import app.theme.colorsLocal
import app.theme.typographyLocal

/**
 * Draws one fixed 56x88 dp card with rounded corners, so every card in the row has the same size
 * whatever its text length.
 */
@Composable
fun showDishInfoItem(title: String?, value: String?) {
    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .width(56.dp)
            .height(88.dp)
            .background(colorsLocal.current.cardBackground, RoundedCornerShape(42))
            .testTag("itemDishInfoTestTag")
    ) {
        // The title is constrained against the badge's bottom, so the badge reference must exist
        // before the title is placed.
        val valueRef = createRef()
        val titleRef = createRef()

        // Round badge with the value, centered at the top of the item
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center)
                .clip(CircleShape)
                .constrainAs(valueRef) {
                    // The badge is pinned 6 dp from the card's top, start and end edges, which
                    // centers it horizontally within the 56 dp width.
                    top.linkTo(parent.top, 6.dp)
                    start.linkTo(parent.start, 6.dp)
                    end.linkTo(parent.end, 6.dp)
                }
        ) {
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(colorsLocal.current.iconBackground, CircleShape)
            ) {
                // The value is centered inside a 44 dp circle, so a long formatted value is not
                // given extra room.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = value!!,
                    color = colorsLocal.current.secondary,
                    style = typographyLocal.current.textLNM
                )
            }
        }

        // The title sits 4 dp below the badge and spans the card's width; it is limited to one
        // line and ends with an ellipsis if it does not fit.
        Text(
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(valueRef.bottom, 4.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = 2.dp),
            text = title!!,
            color = colorsLocal.current.primary,
            style = typographyLocal.current.textLNM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Arrangement.Center centers the cards when they fit on screen; when they are wider,
 * horizontalScroll lets the row scroll.
 */
@Composable
fun showNutrients(nutrients: Map<DishNutrientType, NutrientAmount>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Center
    ) {
        // Produces one card per map entry, in the map's iteration order.
        nutrients.forEach { (key, amount) ->
            val title = stringResource(key.stringRes)
            // KCAL shows only the formatted number; every other nutrient type wraps the formatted
            // number in the short grams string resource.
            val value = when (key) {
                DishNutrientType.KCAL ->  amount.value.toCurrency()
                else -> {
                    stringResource(
                        R.string.dish_details_nutrients_gramms_short_new,
                        amount.value.toCurrency()
                    )
                }
            }
            // Both arguments are always non-null here because each comes from a string resource or
            // toCurrency.
            showDishInfoItem(title = title, value = value)
        }
    }
}
