/*
 * Renders an upgrade offer screen that shows nothing but a white background while loading, then a
 * scrollable list of offer items with a bottom button pinned over it. Scroll position and user
 * actions are passed to callbacks in the content state's telneToUpdateProps, each run in a
 * coroutine scope remembered by the composable. The bottom button only clears a flag. The next
 * recomposition then checks connectivity and either reports the upgrade click or shows a snackbar
 * through the popup host, and sets the flag again. A viewed event is sent once when the content
 * enters composition.
 */
package telneto.offer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.PrimaryButton
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.reduxcore.telneto.upgrade.TelneToUpgradeSection
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.util2.hasValidatedInternet
import app.compose.draw.getString
import app.theme.ThemeAccessors as AppTheme

@Composable
internal fun OfferScreen(state: State<TelneToOfferState>) {
    Box(modifier = Modifier.background(AppTheme.colors.white)) {
        // The loading state draws nothing inside the box, so only the white background shows until
        // content arrives.
        when (val value = state.value) {
            TelneToOfferState.OfferStateLoading -> Unit
            is TelneToOfferState.OfferStateContent -> OfferContent(value)
        }
    }
}

@Composable
private fun OfferContent(state: TelneToOfferState.OfferStateContent) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Readers recompose only when this boolean flips. Scrolling from index 0 to 1 turns it true,
    // but moving from 1 to 2 changes nothing.
    val isScrolled by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // Keys the scroll report below, so it restarts only when the first visible index changes and
    // not on every pixel of offset.
    val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    // Set to false by the bottom button; the next composition handles the click and sets it back.
    var handled by remember { mutableStateOf(true) }
    val popupHostState = rememberPopupHostState()

    PopupHost(popupHostState)

    // Reports only after scrolling stops and only when the list is away from its very top. At
    // index 0 with offset 0 nothing is sent; after a fling settles on index 3, entries[3] is
    // reported.
    if (!listState.isScrollInProgress &&
        (listState.firstVisibleItemIndex != 0 || listState.firstVisibleItemScrollOffset != 0)
    ) {
        // The same index is not reported again across recompositions. A new index cancels the
        // previous effect and launches a fresh one.
        LaunchedEffect(firstVisibleItemIndex) {
            coroutineScope.launch {
                state.telneToUpdateProps.onScroll.action(
                    TelneToUpgradeSection.entries[listState.firstVisibleItemIndex]
                )
            }
        }
    }

    // This block runs during composition rather than in the click lambda, so it needs the
    // composable-only LocalContext and getString.
    if (!handled) {
        val context = LocalContext.current
        if (context.hasValidatedInternet()) {
            coroutineScope.launch {
                state.telneToUpdateProps.upgradeClicked.action()
            }
        } else {
            val title = getString(R.string.error_no_internet_title)
            val subtitle = getString(R.string.premium_pack_measurements_internet_error_subtitle)

            // The constant key starts the effect when this branch enters composition. Because
            // handled is reset, the branch leaves composition afterwards, and a later offline
            // click enters it again and shows the snackbar again.
            LaunchedEffect("Network error") {
                coroutineScope.launch {
                    popupHostState.showSnackbar(title, R.drawable.ic_internet_error, subtitle)
                }
            }
        }

        // Writing true schedules one more recomposition, in which this block is skipped, so each
        // click is processed once.
        handled = true
    }

    Scaffold(
        topBar = {
            OfferTopBar(
                isScrolled = isScrolled,
                onBackClick = { coroutineScope.launch { state.telneToUpdateProps.backClicked.action() } },
            )
        },
    ) {
        // The list fills the whole parent, and the button column is anchored only to the bottom.
        // Because it is declared later, it draws on top of the list.
        ConstraintLayout {
            val listRef = createRef()
            val bottomBarRef = createRef()

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(listRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                state = listState,
            ) {
                // Item position is used as an index into TelneToUpgradeSection.entries, so
                // this order must follow that enum's order.
                item { with(OfferSkuPriceItem(state)) { invoke() } }
                item { TelneToBannerItemRenderer()(this) }
                item { TelneToUpdateItemRenderer()(this) }
                item { ComposableItemRenderer(0)(this) }
                item { SaleItemContent(state)(this) }
                item { PriceItemRenderer()(this) }
                item { with(OfferBenefitsItem) { invoke() } }
                item { SkuEntryItemRenderer()(this) }
                item { with(OfferHeaderItem) { invoke() } }
                item { with(OfferFooterItem) { invoke() } }
                item { WorkoutItemRenderer()(this) }
                item { with(OfferPricingItem) { invoke() } }
                item { AccountabilityItemRenderer(state)(this) }
            }

            Column(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(listOf(Color.Transparent, AppTheme.colors.white85))
                    )
                    .fillMaxWidth()
                    .constrainAs(bottomBarRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(start = 40.dp, end = 40.dp, bottom = 40.dp),
            ) {
                PrimaryButton(
                    text = getString(R.string.premium_pack_ss_button_text),
                    modifier = Modifier.testTag("bottomButtonTestTag"),
                    onClick = { handled = false },
                )
            }
        }
    }

    // The Unit key sends the viewed event once for each time OfferContent enters composition.
    LaunchedEffect(Unit) {
        state.telneToUpdateProps.viewed.action()
    }

    // System back sends the same backClicked action as the top bar's back button.
    BackHandler {
        coroutineScope.launch { state.telneToUpdateProps.backClicked.action() }
    }
}
