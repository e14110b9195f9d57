/*
 * Builds the meal plan's top bar. A back icon action and the title are wrapped as composable slots
 * and handed, with the list state and a pixel offset, to MealPlanTopAppBarContent. A back tap
 * launches the suspending action from backClick in a coroutine scope tied to this composition.
 */
package app.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import actions.ActionFlow
import app.ui.collapsing.MealPlanTopAppBarContent
import clicks.actionTint as clickAction
import app.ui.text.StringResolver
import app.ui.topbar.TopBarAction
import app.ui.topbar.TopBarNavigationIcon
import app.ui.topbar.TopBarTitle
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun TopAppBar(
    title: String,
    backClick: ActionFlow<suspend () -> Unit>,
    lazyListState: LazyListState,
) {
    val scope = rememberCoroutineScope()
    // Each tap starts its own coroutine. When TopAppBar leaves the composition, the remembered
    // scope is cancelled, and any back action still running is cancelled with it.
    val onBackClick: () -> Unit = {
        scope.launch { backClick.action() }
    }
    // The same onBackClick is given to both the click indication and the icon action, so either
    // path runs the back action.
    val clickIndication = clickAction("onClick", colorsLocal.current.surface, onBackClick)
    val navigationButton = TopBarAction.IconAction(
        painterResource(R.drawable.ic_back),
        StringResolver.string(R.string.a11y_back),
        onBackClick,
        true,
        null,
        clickIndication,
        null,
    )
    val navigationContent = @Composable { TopBarNavigationIcon(navigationButton) }
    val titleContent = @Composable { TopBarTitle(title, navigationButton) }
    // moves the bar up by its 64dp height plus the status bar inset
    val offset = with(LocalDensity.current) {
        -(64.dp.roundToPx() + WindowInsets.statusBars.getTop(this))
    }
    MealPlanTopAppBarContent(
        lazyListState,
        navigationContent,
        titleContent,
        1,
        offset,
    )
}
