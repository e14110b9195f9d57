/*
 * Draws one row of an ingredient list, meant to stack with other rows into a single card. isTop
 * and isBottom choose the rounded corners and whether a divider follows. isFaded adds a graphics
 * layer, whose alpha GraphicsLayerLambda kind 0 sets to 0.99, plus a content-draw lambda. A
 * guideline splits the row into a name column and a value column.
 */
package app.recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import drawing.ContentDrawLambda
import mealplan.dish.DishIngredientProps
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Suppress("UNCHECKED_CAST")
@Composable
internal fun IngredientItem(
    ingredientsAndQuantity: DishIngredientProps, isTop: Boolean, isBottom: Boolean,
    isFaded: Boolean
) {
    // Rounding only the outer ends makes stacked rows read as one card. A single-row list has both
    // flags true and gets all four corners rounded, while middle rows stay square.
    val shape = if (isTop && isBottom) RoundedCornerShape(8.dp)
    else if (isTop) RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
    else if (isBottom) RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
    else RectangleShape
    val backgroundColor = LocalAppColors.current.backgroundSecondary
    val modifier = Modifier
        .background(color = backgroundColor, shape = shape)
        .fillMaxWidth()
        .wrapContentHeight(Alignment.CenterVertically)
        .testTag("listIngredientsItemTestTag")

    // Faded items draw their content through their own graphics layer.
    val fadeModifier = if (isFaded) {
        // remember keeps the same lambda objects across recompositions, so the modifier chain
        // receives identical layer and draw blocks each time.
        Modifier
            .graphicsLayer(remember { GraphicsLayerLambda(0) } as GraphicsLayerScope.() -> Unit)
            .drawWithContent(remember { ContentDrawLambda(1) } as ContentDrawScope.() -> Unit)
    } else {
        Modifier
    }

    // Because fadeModifier comes after the background, the background draws outside the layer, and
    // only the texts and divider pass through it.
    ConstraintLayout(modifier = modifier.then(fadeModifier)) {
        val (topFirstItem, bottomFirstItem, singleFirstItem) = createRefs()
        // For a 360dp row the guideline sits at 216dp, so the name spans 16dp to 208dp and the
        // value spans 216dp to 344dp.
        val guideLineFirstItem = createGuidelineFromStart(0.6f)
        Text(
            ingredientsAndQuantity.name,
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(topFirstItem) {
                    // Only the name is tied to the parent's top and bottom, so its wrapped height
                    // plus 16dp on each side sets the row height.
                    top.linkTo(parent.top, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(guideLineFirstItem, 8.dp)
                    bottom.linkTo(parent.bottom, 16.dp)
                    width = Dimension.fillToConstraints
                },
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.bodyLargeSpaced
        )
        Text(
            "${ingredientsAndQuantity.value} ${ingredientsAndQuantity.unit}",
            modifier = Modifier.constrainAs(bottomFirstItem) {
                // The value is bounded by the name's top and bottom, so it stays centered against
                // multi-line names, and maxLines keeps it to one line.
                top.linkTo(topFirstItem.top)
                bottom.linkTo(topFirstItem.bottom)
                start.linkTo(guideLineFirstItem)
                end.linkTo(parent.end, 16.dp)
                width = Dimension.fillToConstraints
            },
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.End,
            maxLines = 1,
            style = LocalAppTypography.current.bodyLargeSpaced
        )
        // The last row has no divider, so its lower edge is just the rounded background.
        if (!isBottom) {
            Divider(
                modifier = Modifier.constrainAs(singleFirstItem) {
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                color = LocalAppColors.current.divider
            )
        }
    }
}
