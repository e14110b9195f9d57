package app.challenges4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.lifecycle.Lifecycle
import app.challenges.ui.ChallengeListItem
import app.challenges.ui.OwnedChallengeItem
import billing.events.BillingEvent
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/*
 * Written from their callers alone (challengesScreen in ChallengeScreens.kt): the challenges list's effects,
 * its screen-view tracking, and the names the screen reads on the screen states.
 */

/** The effects the list's screen collects: the billing effects of its view model (ChallengesListViewModel.uiEffects). */
internal typealias ChallengesListEffect = BillingEvent

/**
 * Collects the list's effects while the screen is started, as purchaseStateCollector does: a purchase start
 * goes to [onPurchase], a billing error shows [generalErrorMessage] in a snackbar.
 */
internal suspend fun collectChallengesListEffects(
    effects: Flow<ChallengesListEffect>,
    lifecycle: Lifecycle,
    onPurchase: suspend (ChallengesListEffect) -> Unit,
    popupHostState: PopupHostState,
    generalErrorMessage: String,
) = coroutineScope {
    effects.purchaseStateCollector(
        lifecycle,
        { sku, _ -> launch { onPurchase(BillingEvent.StartBillingFlow(sku)) } },
        popupHostState,
        generalErrorMessage,
    )
}

/**
 * The screen-view tracking of each new screen state. Loading and Error run their screenViewed; the loaded
 * list runs its own (onShown, onScreenViewed) when it is shown.
 */
internal suspend fun openTrackingScreen(viewState: ScreenState) {
    if (viewState !is ScreenState.Loaded) viewState.screenViewed.action()
}

/** Reload on the error state. */
internal suspend fun ScreenState.Error.onRetry() = reloadClicked.action()

/** Runs once per saved screen: the loaded list's one-time screen view. */
internal suspend fun ScreenState.Loaded.onScreenViewed() = oneTimeLoadedStateScreenViewed.action()

/** Runs each time the loaded list is shown: its screen view. */
internal suspend fun ScreenState.Loaded.onShown() = screenViewed.action()

/** The loaded list shows the full-screen loader while a purchase is in progress. */
internal val ScreenState.Loaded.isLoading: Boolean
    get() = purchaseInProgress

/**
 * The loaded list's rows: the user's own challenges under the "my challenges" header, with dividers between
 * them, then the challenges to discover under the "discover" header.
 */
internal fun LazyListScope.challengesItems(state: ScreenState.Loaded) {
    itemsIndexed(state.ownedChallengesProps, key = OwnedChallengeIdSelector) { index, props ->
        MyChallengesHeaderComposable(index)
        OwnedChallengeItem(props)
        ItemSpacerComposable(index, state)
    }
    itemsIndexed(state.discoverChallengesProps, key = ChallengeIdSelector) { index, props ->
        ChallengeListItem(
            index = index,
            props = props,
            topContent = { DiscoverHeaderComposable(index, state) },
            bottomContent = null,
        )
    }
}
