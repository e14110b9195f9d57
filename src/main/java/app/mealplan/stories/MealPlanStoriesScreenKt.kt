/*
 * Renders the meal plan stories from the store's state flow. While the state is null it shows an
 * empty placeholder. Otherwise it shows a stories page with a top bar, a bottom button column and
 * content chosen for the current page. The back icon, the close icon, the primary button and the
 * system back gesture all launch their view-state actions in one coroutine scope tied to this
 * composition.
 */
package app.mealplan.stories

import actions.invoke
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.appbar.TopAppBarLayout as TopAppBar
import buttons.ButtonsColumn
import com.jalvivo.obvibex.mealplan.screens.stories.MealPlanStoriesPage
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.storiescore.ui.EmptyState
import com.jalvivo.obvibex.storiescore.ui.StoriesPage
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.composable.lambdas.GroceryStoriesContent as MealPlanGroceryStories
import app.composable.lambdas.StoriesWelcomeScreen as MealPlanImprovingLifestyleStories
import app.composable.lambdas.ProteinStoriesContent as MealPlanProteinStories
import app.composable.lambdas.StoriesMealPlanScreen as MealPlanWelcomeScreen
import androidx.compose.ui.res.stringResource as localizedStringResource
import app.theme.colorsLocal as LocalAppColors
import app.ui.components3.NavAction
import app.ui.widget.pageProgress as StoriesProgress
import androidx.compose.foundation.rememberScrollState

@Composable
fun MealPlanStoriesScreen(viewModel: MealPlanStoriesStore) {
    // Each new emission from the store's state flow recomposes this screen with the latest value.
    val state by viewModel.stateFlow.collectAsState()
    // The state is copied into a local val because a delegated property cannot be smart-cast; the
    // local val lets the else branch treat it as non-null.
    when (val viewState = state) {
        null -> EmptyState()
        else -> {
            // Coroutines launched from this scope are cancelled when the screen leaves
            // composition, so a click handler still suspended at that point does not keep running.
            val scope = rememberCoroutineScope()
            val contentColor = LocalAppColors.current.storiesContent
            val backgroundColor = LocalAppColors.current.storiesBackground
            StoriesPage(
                viewState.page,
                Modifier.background(backgroundColor),
                backgroundColor,
                rememberScrollState(),
                {
                    TopAppBar(
                        navAction = if (viewState.backClicked != null) {
                            NavAction.IconAction(
                                painterResource(R.drawable.ic_back),
                                localizedStringResource(R.string.a11y_back),
                                { scope.launch { viewState.backClicked.action() } },
                                true,
                                null,
                                null,
                                null,
                            )
                        } else {
                            null
                        },
                        action = NavAction.IconAction(
                            painterResource(R.drawable.ic_close),
                            localizedStringResource(R.string.a11y_close),
                            { scope.launch { viewState.closeClicked() } },
                            true,
                            null,
                            null,
                            null,
                        ),
                        backgroundColor = Color.Transparent,
                    ) {
                        // The groceries-only story has no page progress indicator; every other
                        // story shows progress against the total page count.
                        if (viewState.story != Stories.MEAL_PLAN_ONLY_GROCERIES) {
                            StoriesProgress(viewState.progress, viewState.totalPages)
                        }
                    }
                },
                {
                    // The same scope is passed along, so primary button clicks run under the
                    // screen's lifetime just like the top bar actions.
                    ButtonsColumn(contentColor, content = Column(viewState, scope))
                },
            ) { currentPage, innerPadding ->
                when (currentPage) {
                    MealPlanStoriesPage.INTRO ->
                        MealPlanWelcomeScreen(innerPadding, viewState.webTagName)

                    MealPlanStoriesPage.REACH_GOALS ->
                        MealPlanProteinStories(innerPadding)

                    MealPlanStoriesPage.BUILD_NEW_HABITS ->
                        MealPlanImprovingLifestyleStories(innerPadding)

                    MealPlanStoriesPage.GROCERIES, MealPlanStoriesPage.SINGLE_GROCERIES ->
                        MealPlanGroceryStories(
                            innerPadding,
                            currentPage == MealPlanStoriesPage.SINGLE_GROCERIES,
                        )
                }
            }

            // System back follows the top bar: it runs the back action when one exists and falls
            // back to the close action when it does not. Either way the press never falls through
            // to the default back behaviour.
            BackHandler {
                scope.launch {
                    if (viewState.backClicked != null) {
                        viewState.backClicked()
                    } else {
                        viewState.closeClicked()
                    }
                }
            }
        }
    }
}
