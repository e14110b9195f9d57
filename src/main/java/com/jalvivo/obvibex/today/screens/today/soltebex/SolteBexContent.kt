/*
 * Renders the home plan screen from a SolteBexViewState: a top bar whose action buttons depend on
 * flags in the state, then a body chosen by the state type. The body is a lazy list of plan items
 * when loaded, an unlock prompt when locked, and nothing otherwise. BandOfferPopup is the entry
 * point; it places SolteBexList in the scaffold's top bar and passes the scaffold's content
 * padding to the body. Clicks go through CoroutineScope launch helpers that receive the whole view
 * state, while one-shot analytics and callbacks run through LaunchedEffect. A separate popup state
 * shows a confirmation snackbar once a support ticket is sent.
 */
package soltebex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import appbar.TopBarAction
import app.ui.components3.VisibilityMode
import avatar.createAvatarPainter
import app.ui.buttons.ButtonIcon
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.ShowSnackbarMessage
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.organism.BaseScaffold
import com.jalvivo.workoutme.R
import app.home.actions.HomeAction
import app.compose.padding.plus
import kotlinx.coroutines.CoroutineScope
import redux.UiEffect as Action
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import topbar.TopAppBarContent

@Composable
internal fun SolteBexList(
    viewState: SolteBexViewState,
    scope: CoroutineScope,
    listState: LazyListState
) {
    // A painter is built only when the state carries an avatar; with a null avatar no profile
    // image action is added below.
    val avatarPainter = viewState.userAvatar?.let { createAvatarPainter(it, 40, LocalTypography.current.titleSmall) }
    // Actions are collected in a fixed order (subscribe, support, Intercom, then avatar), and that
    // is the order handed to the top bar; with every flag false and no avatar the array is empty.
    val actions =
        buildList<TopBarAction> {
            if (viewState.isFensaRiaShown) {
                // Each click lambda is remembered with scope and viewState as keys, so it is
                // rebuilt only when either changes and otherwise keeps the same instance across
                // recompositions.
                add(
                    TopBarAction.CustomAction(
                        icon = painterResource(id = R.drawable.ic_chat_b2b_fill),
                        onClick = remember(scope, viewState) { { scope.launchSubscribe(viewState) } }
                    )
                )
            }
            if (viewState.isSupportShown) {
                add(
                    TopBarAction.IconAction(
                        icon = painterResource(id = R.drawable.ic_support_outlined),
                        contentDescription = "Chat",
                        onIconClick = remember(scope, viewState) { { scope.launchSupport(viewState) } },
                        tint = LocalColors.current.iconPrimary
                    )
                )
            }
            if (viewState.isIntercomChatShown) {
                add(
                    TopBarAction.IconAction(
                        icon = painterResource(id = R.drawable.ic_intercome_chat_icon),
                        contentDescription = "Chat with us",
                        onIconClick = remember(scope, viewState) { { scope.launchIntercom(viewState) } },
                        tint = LocalColors.current.iconPrimary
                    )
                )
            }
            if (avatarPainter != null) {
                add(
                    TopBarAction.ImageAction(
                        image = { Image(painter = avatarPainter, contentDescription = null) },
                        onImageClick = remember(scope, viewState) { { scope.launchProfile(viewState) } }
                    )
                )
            }
        }.toTypedArray()

    // The bar's visibility follows the scrolling of the same listState that the body's LazyColumn
    // uses.
    TopAppBarContent(
        title = stringResource(R.string.today_personal_plan_title),
        actions = actions,
        containerColor = LocalColors.current.backgroundPrimary,
        mode = VisibilityMode.ScrollVisible(listState)
    )
}

@Composable
internal fun SolteBexScreen(
    state: SolteBexViewState.LoadedState,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    listState: LazyListState,
    onFeedbackDismiss: (() -> Unit)
) {
    val context = LocalContext.current
    // The item builder is cached per state, so a new LazyColumn content lambda is created only
    // when the loaded state changes.
    val listContent = remember(state) { SolteBexListContent(state = state) }
    val listModifier = modifier.testTag("SolteBexListTestTag")
    val contentPaddingVerticalDp = 16.dp
    // The scaffold padding is kept and 16dp is added at the bottom, so the last item ends 16dp
    // above the inset edge.
    LazyColumn(
        modifier = listModifier,
        contentPadding = contentPadding.plus(PaddingValues(bottom = contentPaddingVerticalDp)),
        state = listState,
        content = listContent
    )

    // The constant key means the viewed action runs once while this screen stays in composition,
    // even if later states carry a different viewed value.
    state.viewed?.let { analyticsState ->
        LaunchedEffect("Viewed") { analyticsState.action() }
    }

    // Runs once per entry into composition, using the Context current at that time.
    LaunchedEffect(Unit) { state.onContentShown(context) }

    // The callback fires once when showFeedbackReview is true; it fires again only if the flag
    // turns false and then true, because that removes and re-adds the effect.
    if (state.showFeedbackReview) {
        LaunchedEffect("ShowFeedbackDialog") { onFeedbackDismiss() }
    }
}

@Composable
internal fun UnlockYourPlanSection(
    state: SolteBexViewState.LockedState,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Tracks the view once per entry into composition; later state changes do not retrigger it.
    LaunchedEffect("Viewed") { state.trackViewed() }

    // A vertical bias of -0.5 places the column a quarter of the way down the free space, since
    // the offset is (1 + bias) / 2 times the space: with 400dp to spare the column sits 100dp from
    // the top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 24.dp),
        contentAlignment = BiasAlignment(horizontalBias = 0f, verticalBias = -0.5f)
    ) {
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.CenterHorizontally

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = 72.dp),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            // Forcing left-to-right keeps the illustration unmirrored in right-to-left locales.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                UnlockYourPlanIllustration()
            }
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.unlock_your_plan_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("UnlockYourPlanTitle"),
                style = LocalTypography.current.headlineSmall,
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.unlock_your_plan_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("UnlockYourPlanDescription"),
                style = LocalTypography.current.bodyMedium,
                color = LocalColors.current.textSecondary,
                textAlign = TextAlign.Center
            )
        }
        // The button is aligned to the Box's bottom edge independently of the column's bias
        // placement; the column's 72dp bottom padding counts as part of the column's height in
        // that placement.
        ButtonIcon(
            text = stringResource(R.string.unlock_your_plan_button),
            modifier = Modifier.align(Alignment.BottomCenter)
                .testTag("UnlockYourPlanButton"),
            onClick = onClick
        )
    }
}

/**
 * The default scope comes from rememberCoroutineScope, so click jobs launched through it are
 * cancelled when this composable leaves composition.
 */
@Composable
fun BandOfferPopup(
    state: SolteBexViewState,
    popupState: State<Action?>,
    scope: CoroutineScope = rememberCoroutineScope(),
    listState: LazyListState,
    onFeedbackDismiss: () -> Unit
) {
    val popupHostState = rememberPopupHostState()
    PopupHost(hostState = popupHostState)

    // Any state other than loaded or locked leaves the body empty, while the top bar still
    // renders.
    BaseScaffold(
        topBar = { SolteBexList(viewState = state, scope = scope, listState = listState) },
        content = { contentPadding ->
            when (state) {
                is SolteBexViewState.LoadedState -> SolteBexScreen(
                    state = state,
                    contentPadding = contentPadding,
                    listState = listState,
                    onFeedbackDismiss = onFeedbackDismiss
                )
                is SolteBexViewState.LockedState -> UnlockYourPlanSection(
                    state = state,
                    modifier = Modifier.padding(contentPadding),
                    onClick = { scope.launchUnlockPlan(state) }
                )
                else -> Unit
            }
        }
    )

    val popupValue = popupState.value
    // The snackbar is shown only while the popup value is TicketToZendeskSent; its detail string
    // is formatted with the user email carried by that action.
    if (popupValue is HomeAction.TicketToZendeskSent) {
        val snackbarMessage = stringResource(R.string.premium_pack_band_offer_popup_header)
        val snackbarDetail = stringResource(R.string.premium_pack_band_offer_popup_sub_header, popupValue.userEmail)
        ShowSnackbarMessage(
            popupHostState = popupHostState,
            message = snackbarMessage,
            drawableIcon = R.drawable.ic_checkbox_fill,
            messageDetail = snackbarDetail
        )
    }
}
