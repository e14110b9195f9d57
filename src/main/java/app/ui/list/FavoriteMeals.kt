/*
 * Renders the favourite meals section. With no favourites it shows an empty-state message under a
 * tinted like icon; otherwise it shows a lazily composed, full-width list of dish rows. Both
 * branches paint the same colors.valueN0 background, so the surface colour stays the same when the
 * list empties or fills. Rows use the FAVORITES details source and have no click handler.
 */
package app.ui.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString
import mealplan.home.MealPlanDishItem
import app.mealplan2.DishProps
import app.theme.LocaleTheme

@Composable
internal fun FavoriteMeals(
    favorites: List<DishProps>,
    hideDividers: Boolean = true,
) {
    // Only a zero-size list takes the empty branch; any non-empty list, even one item, goes to the
    // lazy list.
    when {
        favorites.isEmpty() -> EmptyFavoriteMeals()
        else -> FavoriteMealsList(favorites, hideDividers)
    }
}

@Composable
fun FavoriteMealsList(list: List<DishProps>, hideDividers: Boolean) {
    val colors = LocaleTheme.colorsLocal.current
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    // Content padding taken from the navigation bar insets lets rows scroll clear of the system
    // navigation bar.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.valueN0, RectangleShape),
        state = listState,
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    ) {
        // Worked trace for hideDivider: with three items and hideDividers false, only index 2
        // (lastIndex) gets hideDivider = true, and indices 0 and 1 get false. With hideDividers
        // true, every item gets false.
        itemsIndexed(
            items = list
        ) { index, item ->
            MealPlanDishItem(
                dishProps = item,
                onClick = null,
                dishDetailsSource = DishDetailsSource.FAVORITES,
                hideDivider = !hideDividers && index == list.lastIndex
            )
        }
    }
}

@Composable
fun EmptyFavoriteMeals() {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    // stringResource is read during composition, so the label follows the current configuration's
    // locale.
    val labelEmptyFavoriteList =
        localizedString(R.string.meal_plan_favorite_meals_will_appear)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.valueN0, RectangleShape)
    ) {
        // Centred in the full-width box; the 32dp horizontal padding keeps long text away from the
        // edges.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentSize()
                .padding(horizontal = 32.dp)
        ) {
            // The SrcIn tint repaints the drawable's pixels in colors.iconTint but keeps its
            // shape. A null contentDescription marks the image as decorative.
            Image(
                modifier = Modifier
                    .size(42.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.ic_like_light_grey),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = colors.iconTint, blendMode = BlendMode.SrcIn)
            )
            // The test tag lets UI tests find the empty-state label.
            Text(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .testTag("textEmptyFavoriteListTestTag"),
                text = labelEmptyFavoriteList,
                color = colors.valueA1,
                textAlign = TextAlign.Center,
                style = typography.headlineMedium
            )
        }
    }
}
