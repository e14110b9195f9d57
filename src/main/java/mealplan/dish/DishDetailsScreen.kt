package mealplan.dish

import actions.ActionFlow
import actionflow.send
import actionflow.trigger
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.launcher.ActionButton2
import dishcontent.DishDetailsContent
import dishcontent.TopBar
import errorstate.ErrorState
import kotlinx.coroutines.launch

@Composable
fun DishDetailsScreen(viewState: DishScreenViewState, isLoggedIn: Boolean) {
    // Keyed on isLoggedIn, so details reload whenever the login state changes. A previous send
    // that is still suspended is cancelled.
    LaunchedEffect(isLoggedIn) {
        viewState.loadDishDetails.send(isLoggedIn)
    }
    DishDetailsRootContent(viewState = viewState.detailsViewState, backClickedAction = viewState.backClicked, isLoggedIn = isLoggedIn)
}

@Composable
fun DishDetailsRootContent(
    viewState: DishScreenViewState2,
    backClickedAction: ActionFlow<suspend () -> Unit>,
    isLoggedIn: Boolean
) {
    // This scope is tied to this composition, so any click coroutine still running is cancelled
    // when the screen leaves it.
    val coroutineScope = rememberCoroutineScope()
    // Remembered per scope and action, so the same lambda instance is passed on every
    // recomposition.
    val backClicked: () -> Unit = remember(coroutineScope, backClickedAction) {
        { coroutineScope.launch { backClickedAction.trigger() } }
    }
    when (viewState) {
        is DishScreenViewState2.Loading -> {
            TopBar(onLongClick = null, onBackClick = backClicked)
        }
        is DishScreenViewState2.Loaded -> {
            // Keeps the same details instance until the id or one of the two flags changes
            val dishDetails = remember(viewState.dishDetails.dishId, viewState.dishDetails.isFavorite, viewState.dishDetails.isLoggingInProgress) {
                viewState.dishDetails
            }
            DishDetailsContent(
                dish = dishDetails,
                mode = viewState.mode,
                onBackClick = backClicked,
                dishActions = remember(coroutineScope, viewState) {
                    { coroutineScope.launch { viewState.linkClicked.trigger() } }
                },
                onLinkClick = remember(coroutineScope, viewState) {
                    { coroutineScope.launch { viewState.selectClicked.trigger() } }
                },
                onScaleActivateWarningClick = remember(coroutineScope, viewState) {
                    { coroutineScope.launch { viewState.likeClicked.send(System.currentTimeMillis()) } }
                }
            )
        }
        is DishScreenViewState2.Error -> {
            // The reload handler is keyed on isLoggedIn, so a retry sends the current login state
            // rather than a stale one.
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
    // This sits outside the when, so it is shown in every state and shares the back handler.
    ActionButton2(onClick = backClicked)
}
