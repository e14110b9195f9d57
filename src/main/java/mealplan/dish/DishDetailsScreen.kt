/*
 * Renders a dish details screen whose state is loading, loaded or error, and turns user taps into
 * launches on action flows. The outer composable asks for a load when the login status changes,
 * then passes the nested state and the back action to the root content. Callbacks launch in a
 * scope tied to the composition, so that work is cancelled when the screen leaves composition.
 */
package mealplan.dish

import actions.ActionFlow
import actionflow.send
import actionflow.trigger
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.activity.compose.BackHandler
import app.sleep.ui2.DishDetailsContent
import app.sleep.ui2.TopBar
import errorstate.ErrorState
import kotlinx.coroutines.launch

@Composable
internal fun DishDetailsScreen(viewState: DishScreenViewState, isLoggedIn: Boolean) {
    // Keyed on isLoggedIn, so the load is sent on first composition and again each time the flag
    // flips, but not on ordinary recomposition.
    LaunchedEffect(isLoggedIn) {
        viewState.loadDishDetails.send(isLoggedIn)
    }
    DishDetailsRootContent(viewState = viewState.detailsViewState, backClickedAction = viewState.backClicked, isLoggedIn = isLoggedIn)
}

@Composable
internal fun DishDetailsRootContent(
    viewState: DishScreenViewState2,
    backClickedAction: ActionFlow<suspend () -> Unit>,
    isLoggedIn: Boolean
) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered so one lambda instance survives recomposition and is shared by the top bar, the
    // error state and the system back handler.
    val backClicked: () -> Unit = remember(coroutineScope, backClickedAction) {
        { coroutineScope.launch { backClickedAction.trigger() } }
    }
    when (viewState) {
        is DishScreenViewState2.Loading -> {
            TopBar(onClick = backClicked)
        }
        is DishScreenViewState2.Loaded -> {
            // Keeps the same details instance until the id or one of the two flags changes
            val dishDetails = remember(viewState.dishDetails.id, viewState.dishDetails.isFavorite, viewState.dishDetails.isLoggingInProgress) {
                viewState.dishDetails
            }
            DishDetailsContent(
                dishDetails = dishDetails,
                mode = viewState.mode,
                onClick = backClicked,
                onLike = remember(coroutineScope, viewState) {
                    { coroutineScope.launch { viewState.linkClicked.trigger() } }
                },
                onSourcesClick = remember(coroutineScope, viewState) {
                    { coroutineScope.launch { viewState.selectClicked.trigger() } }
                },
                onClose = remember(coroutineScope, viewState) {
                    { coroutineScope.launch { viewState.likeClicked.send(System.currentTimeMillis()) } }
                }
            )
        }
        is DishScreenViewState2.Error -> {
            ErrorState(
                errorType = viewState.errorType,
                onErrorStateAction = remember(coroutineScope, viewState, isLoggedIn) {
                    { coroutineScope.launch { viewState.reloadClicked.send(isLoggedIn) } }
                },
                onBackClick = backClicked,
                showBackButton = true
            )
        }
    }
    // Placed outside the when, so system back runs the same action in the loading, loaded and
    // error states.
    BackHandler(onBack = backClicked)
}
