/*
 * A composable favourites screen: a column with a toolbar above the list of favourite dishes,
 * where the toolbar's back icon launches the view state's back action in a coroutine.
 */
package app.mealplan.favorites

import accessibility.accessibilityStringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import app.ui.list.FavoriteMealsList as DishList
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as localizedStringResource
import toolbar.Toolbar
import toolbar.ToolbarItem as ToolbarAction
import toolbar.ToolbarStyle

@Composable
fun MealPlanFavoritesScreen(
    viewState: MealPlanFavoritesViewState,
) {
    // The scope is tied to this composition, so a launched back action is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    Column {
        val title = localizedStringResource(R.string.food_home_favorites)
        // The click handler is synchronous, so the suspend back action runs in a coroutine
        // launched on the remembered scope.
        val onBackClick: () -> Unit = { scope.launch { BackClickedCollector(viewState)() } }
        Toolbar(
            title = title,
            navigation = ToolbarAction.Icon(
                painterResource(R.drawable.ic_back),
                accessibilityStringResource(R.string.a11y_back),
                onBackClick,
                true,
                null,
                null,
                null,
            ),
            style = ToolbarStyle.Default,
        )
        DishList(viewState.favorites, false)
    }
}
