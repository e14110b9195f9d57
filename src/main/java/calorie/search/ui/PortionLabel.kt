package calorie.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState

/**
 * Single-line text for one selected item: its name and description, followed by
 * ", " unless it is the last item of [searchState].
 */
private class PortionLabel(
    private val items: List<CalorieTrackerSearchViewState.FoodItem>,
    private val searchState: CalorieTrackerSearchViewState.Loaded,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The last item is found by comparing dishId strings, so any item sharing that dishId also
        // loses its separator. An empty searchState.items throws NoSuchElementException. For
        // example: "Apple 100 g, " then "Rice 150 g".
        val separator =
            if (item.portion.dishId.toString() == searchState.items.last().portion.dishId.toString()) "" else ", "
        val modifier = with(scope) { Modifier.animateItem() }
            .background(LocaleTheme.colorsLocal.current.backgroundColor)

        // maxLines = 1 keeps the label on one line.
        Text(
            text = "${item.name} ${item.description}$separator",
            modifier = modifier,
            color = LocaleTheme.colorsLocal.current.textColor,
            maxLines = 1,
            style = LocaleTheme.typographyLocal.current.bodyMedium,
        )
    }
}
