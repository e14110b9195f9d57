/*
 * Compose UI for the smart-scale screen and its table sections. MyScalesScreen creates the popup
 * host state and passes it, with the view state, current effect and back action, to ErrorPopups.
 * ErrorPopups renders MyScaleScreenContent inside a LoadingContainer and turns the two error
 * effects into snackbars. A removeRequested flag remembered in ErrorPopups is read by the loading
 * container, handed to the content and cleared on either error. The remaining composables build
 * the disclaimer, weight, help and personal-detail groups from TableRowGroup rows.
 */
package app.events3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.calendar.DateCallbackAction
import redux.UiEffect
import actions.ActionFlow
import androidx.compose.ui.res.stringResource
import app.scale.action.ScaleDataAction
import app.theme.LocaleTheme
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowGroup
import app.ui.components2.TableRowLabeled
import app.purchase.trial.LoadingContainer
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import divider.DividerLine
import androidx.compose.ui.platform.LocalClipboardManager
import kotlinx.coroutines.launch

/**
 * Draws a full-width 1dp divider, a gap, then the centered disclaimer text inset 20dp on each
 * side, using theme colors and typography.
 */
@Composable
internal fun ScaleDisclaimer(modifier: Modifier) {
    Column(modifier = modifier) {
        DividerLine(
            color = LocaleTheme.colorsLocal.current.dividerColor,
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
        )

        // A Spacer with no size of its own and 16dp padding on every side ends up 32dp tall, so
        // the vertical gap is 32dp.
        Spacer(Modifier.padding(16.dp))

        Text(
            text = stringResource(R.string.smart_scale_disclaimer),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = LocaleTheme.colorsLocal.current.textColor,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.bodySmall,
        )
    }
}

/**
 * Each row's click handler is remembered with coroutineScope and state as keys, so a new handler
 * is built only when one of them changes. The handlers get the scope so they can launch the
 * state's suspend actions.
 */
@Composable
internal fun WeightStats(
    state: EditWeightViewState,
    modifier: Modifier,
) {
    val coroutineScope = rememberCoroutineScope()

    TableRowGroup(
        modifier = modifier,
        title = stringResource(R.string.weight_stats_title),
    ) {
        TableRowLabeled(
            title = stringResource(R.string.profile_starting_weight),
            value = state.pelviRo,
            icon = painterResource(R.drawable.ic_chevron),
            onClick = remember(coroutineScope, state) { StartWeightClickAction(coroutineScope, state) },
        )

        DividerPreview()

        TableRowLabeled(
            title = stringResource(R.string.profile_target_weight),
            value = state.targetWeight,
            icon = painterResource(R.drawable.ic_chevron),
            onClick = remember(coroutineScope, state) { DateCallbackAction(1, coroutineScope, state) as () -> Unit },
        )

        DividerPreview()

        // Unlike the two rows above, this row shows no value, only a title and a chevron.
        TableRowLabeled(
            title = stringResource(R.string.weight_stats_dashboard_step_data_text),
            icon = painterResource(R.drawable.ic_chevron),
            onClick = remember(coroutineScope, state) { DescriptorFactory(coroutineScope, state) },
        )
    }
}

/**
 * Both callbacks go straight to SmartScaleInstructionRows, which supplies the group's rows.
 */
@Composable
internal fun HelpAndFeedback(
    modifier: Modifier,
    onHelpClick: () -> Unit,
    onClick: () -> Unit,
) {
    TableRowGroup(
        modifier = modifier,
        title = stringResource(R.string.help_and_feedback_title),
    ) {
        with(SmartScaleInstructionRows(onHelpClick, onClick)) { invoke() }
    }
}

/**
 * Besides the snackbars, this composable owns the screen's scroll, animation, dialog and removal
 * flags and renders the main content.
 */
@Composable
internal fun ErrorPopups(
    viewState: MyScaleViewState,
    popupHostState: PopupHostState,
    uiEffect: UiEffect?,
    backClicked: ActionFlow<suspend () -> Unit>,
) {
    val clipboardManager = LocalClipboardManager.current
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    // hasScrolled and hasAnimated live only as long as this composable stays in composition, and
    // only ScaleDetailsEffect below uses them.
    val hasScrolled = remember { mutableStateOf(false) }
    val hasAnimated = remember { mutableStateOf(false) }
    val isDialogPresented = remember { mutableStateOf(false) }
    val removeRequested = remember { mutableStateOf(false) }

    // The container reads removeRequested on every recomposition. The content gets the same
    // holder, the shared list state and the popup host, so everything here is one piece of state.
    LoadingContainer(removeRequested.value) {
        MyScaleScreenContent(viewState, isDialogPresented, coroutineScope, backClicked, lazyListState, popupHostState, clipboardManager, removeRequested).invoke(currentComposer, 0)
    }
    // Both error effects clear removeRequested before showing a snackbar; the effect timestamp is
    // passed as uid so repeated effects of one type stay distinct.
    when (uiEffect) {
        is ScaleDataAction.ShowNoInternetConnection -> {
            removeRequested.value = false
            popupHostState.SnackbarEffect(
                message = stringResource(R.string.error_no_internet_title),
                icon = R.drawable.ic_internet_error,
                key = uiEffect.timestamp,
            )
        }

        is ScaleDataAction.Error -> {
            removeRequested.value = false
            popupHostState.SnackbarEffect(
                message = stringResource(R.string.manage_your_data_withdraw_popup_unknown_error),
                icon = R.drawable.ic_close_fill,
                key = uiEffect.timestamp,
            )
        }

        else -> Unit
    }

    // With Unit as the key the effect starts once, when ErrorPopups enters composition, and it is
    // not restarted on recomposition. It keeps the viewState it captured then, even if later calls
    // pass a new one.
    LaunchedEffect(Unit) {
        ScaleDetailsEffect(lazyListState, hasAnimated, hasScrolled, viewState)
    }
}

@Composable
fun MyScalesScreen(
    viewState: MyScaleViewState,
    uiEffect: UiEffect?,
    backClicked: ActionFlow<suspend () -> Unit>,
) {
    val coroutineScope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()

    // PopupHost draws from the same popupHostState that ErrorPopups posts its SnackbarEffect calls
    // to.
    PopupHost(hostState = popupHostState)

    ErrorPopups(viewState, popupHostState, uiEffect, backClicked)

    // Because of this flag, onScreenViewed fires only once while the screen stays composed. For
    // example, isDataUpToDate going false→true fires it, but a later true→false→true does not. It
    // is plain remember, so it resets if the screen leaves composition.
    val screenViewed = remember { mutableStateOf(false) }

    // Keyed on isDataUpToDate, the effect restarts each time that value changes.
    LaunchedEffect(viewState.isDataUpToDate) {
        if (viewState.isDataUpToDate && !screenViewed.value) {
            screenViewed.value = true
            viewState.onScreenViewed.action()
        }
    }

    // The BackHandler callback cannot suspend, so the back action is launched in the composition's
    // scope. That scope is cancelled when this screen leaves composition.
    BackHandler {
        coroutineScope.launch { BackClickedContinuation(backClicked) }
    }
}

/**
 * Same titled group as PersonalDetailsBlock, but its rows come from PersonalDetailsRowsContent and
 * also receive the edit-weight state.
 */
@Composable
internal fun OldPersonalDetailsBlock(
    state: PersonalDetailsViewState,
    editState: EditWeightViewState,
    modifier: Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    TableRowGroup(
        modifier = modifier,
        title = stringResource(R.string.feature_profile_personal_details_section),
    ) {
        with(PersonalDetailsRowsContent(editState, coroutineScope, state)) { invoke() }
    }
}

/**
 * Its rows come from MeltaToRowGroup, built from only the scope and the personal-details state.
 */
@Composable
internal fun PersonalDetailsBlock(
    state: PersonalDetailsViewState,
    modifier: Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    TableRowGroup(
        modifier = modifier,
        title = stringResource(R.string.feature_profile_personal_details_section),
    ) {
        with(MeltaToRowGroup(coroutineScope, state)) { invoke() }
    }
}
