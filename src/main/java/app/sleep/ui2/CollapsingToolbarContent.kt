/*
 * Returns the body lambda for a screen scaffold. It lays out a collapsing-toolbar scaffold that
 * fills the screen over the screen background colour. The toolbar is built from the props and
 * labels, and the body from the same props plus the access state, retry callback and popup host.
 * The scaffold state is remembered inside the lambda, so it belongs to whichever composition
 * invokes the returned lambda. That state is shared with the toolbar content. With
 * ExitUntilCollapsed, scrolling up collapses the toolbar before the body scrolls.
 */
package app.sleep.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifier.ChatLabels
import app.sleep.ui2.ToolbarOrReactionsContent
import app.util3.ColorPalette
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import mealplan.dish.DishAccessState
import mealplan.dish.DishDetailsProps
import app.sleep.ui2.MealPlanActivatedContent

internal fun CollapsingToolbarContent(
    toolbarState: DishDetailsProps,
    titleState: ChatLabels,
    onBack: () -> Unit,
    onMenuClick: () -> Unit,
    items: DishAccessState,
    onRetry: () -> Unit,
    popupState: PopupHostState,
): @Composable (PaddingValues) -> Unit = {
    val scaffoldState = rememberCollapsingToolbarScaffoldState()
    CollapsingToolbarScaffold(
        modifier = Modifier
            .background(ColorPalette.screenBackground)
            .fillMaxSize(),
        state = scaffoldState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbar = {
            ToolbarOrReactionsContent(
                scaffoldState,
                toolbarState,
                titleState,
                onBack,
                onMenuClick
            )
        },
    ) {
        // Gets the same toolbarState and titleState instances that the toolbar receives, so the
        // header and the body render from one set of props.
        MealPlanActivatedContent(
            toolbarState,
            items,
            titleState,
            onRetry,
            popupState
        )
    }
}
