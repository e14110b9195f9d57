/*
 * Draws the challenges screen by picking one of three bodies from the ScreenState variant it is
 * given: error content with a retry action, the loaded list, or placeholder rows while loading.
 * challengesScreen owns the coroutine scope, the popup host and the effect collection, and hands
 * the chosen body zero padding because the container pads it. Effects from the flow are collected
 * for as long as the screen is composed. Tracking runs again each time a different state value
 * arrives.
 */
package app.challenges4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.challenges.ui.NavigateUpButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.challenges.ui.ChallengeErrorContent
import app.challenges.ui.ChallengeListItemPlaceholder
import app.theme.LocaleTheme
import divider.DividerLine
import app.loader.FullscreenLoader
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
private fun challengeItem(
    state: ScreenState.Error,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues
) {
    // This scope is tied to the error content, so a retry launched here is cancelled once the
    // error content leaves composition.
    val scope = rememberCoroutineScope()

    Box(
        modifier = modifier
            .padding(paddingValues)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        val title = stringResource(state.errorTitleRes)
        val subtitle = stringResource(state.errorSubtitleRes)
        // Holds the running retry so repeated taps don't start it twice
        val retryJobState = remember { mutableStateOf<Job?>(null) }

        ChallengeErrorContent(
            title = title,
            subtitle = subtitle,
            onReloadClick = {
                if (retryJobState.value?.isActive != true) {
                    retryJobState.value = scope.launch { state.onRetry() }
                }
            },
            modifier = Modifier
                .padding(horizontal = 56.dp)
                .align(Alignment.Center)
        )
    }
}

@Composable
private fun challengesList(
    state: ScreenState.Loaded,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    chatLabels: LazyListState
) {
    // rememberSaveable keeps the flag across configuration changes and saved-state restores, so
    // onScreenViewed is reported once per saved screen, not each time the list is recreated.
    var isScreenViewTracked by rememberSaveable { mutableStateOf(false) }

    if (!isScreenViewTracked) {
        LaunchedEffect(Unit) {
            state.onScreenViewed()
            // The flag is set only after onScreenViewed returns, so if the effect is cancelled
            // first, the call runs again the next time the list is composed.
            isScreenViewTracked = true
        }
    }

    // Keyed on Unit, this runs once each time the list enters composition; a new Loaded value that
    // keeps the list composed does not run it again.
    LaunchedEffect(Unit) {
        state.onShown()
    }

    // The caller owns chatLabels, so the scroll position lives outside this composable and can be
    // driven from elsewhere, as ChallengesListObserver does.
    LazyColumn(
        modifier = modifier
            .testTag("challengesList")
            .fillMaxWidth(),
        state = chatLabels,
        contentPadding = paddingValues
    ) {
        challengesItems(state)
    }
}

@Composable
private fun progressIndicator(
    state: ScreenState.Loading,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues
) {
    // The layout direction turns start and end padding into left and right, so right-to-left
    // layouts are padded correctly.
    val direction = LocalLayoutDirection.current

    // Unbounded wrapContentHeight lets the column measure taller than the space it is given,
    // pinned to the top, so extra placeholder rows are clipped at the bottom rather than squeezed.
    Column(
        modifier
            .wrapContentHeight(Alignment.Top, unbounded = true)
            .padding(
                start = paddingValues.calculateStartPadding(direction),
                end = paddingValues.calculateEndPadding(direction)
            )
            .fillMaxSize()
    ) {
        // Top and bottom padding go in as spacers because the padding modifier above applies only
        // the horizontal sides.
        Spacer(Modifier.height(paddingValues.calculateTopPadding()))

        for (i in 0 until 3) {
            ChallengeListItemPlaceholder()

            // A divider is drawn only between rows: i = 0 and i = 1 add one, i = 2 does not,
            // giving three placeholders and two dividers.
            if (i < 3 - 1) {
                DividerLine(
                    LocaleTheme.colorsLocal.current.divider,
                    paddingValues = PaddingValues(horizontal = 20.dp),
                )
            }
        }

        Spacer(Modifier.height(paddingValues.calculateBottomPadding()))
    }
}

@Composable
internal fun challengesScreen(
    viewState: ScreenState,
    chatLabels: LazyListState,
    effects: Flow<ChallengesListEffect>,
    openCreateWorkoutScreen: suspend (ChallengesListEffect) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The same popup host state is shown by PopupHost and passed to the effect collector, which
    // shows messages through it.
    val popupHostState = rememberPopupHostState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The message is resolved here because stringResource works only during composition, while the
    // collector runs in a coroutine.
    val generalErrorSnackMessage = stringResource(R.string.challenges_general_error_snackbar_text)

    // Keyed on viewState, this restarts whenever an unequal state arrives, cancelling any tracking
    // run that is still going.
    LaunchedEffect(key1 = viewState) {
        openTrackingScreen(viewState)
    }

    PopupHost(
        hostState = popupHostState
    )

    ContentContainer(
        header = {
            NavigateUpButton(viewState.isNavigateUpIconVisible, { scope.launch { viewState.backClicked.action() } })
        },
        backgroundColor = LocaleTheme.colorsLocal.current.background,
        content = {
            // ContentContainer pads its content itself.
            val paddingValues = PaddingValues(0.dp)
            when (viewState) {
                is ScreenState.Error -> challengeItem(viewState, paddingValues = paddingValues)
                is ScreenState.Loaded -> challengesList(
                    viewState,
                    paddingValues = paddingValues,
                    chatLabels = chatLabels
                )
                is ScreenState.Loading -> progressIndicator(viewState, paddingValues = paddingValues)
            }
        },
    )

    // The loader is visible only for a Loaded state with isLoading true; Error, Loading, or
    // isLoading false hide it.
    FullscreenLoader(visible = (viewState as? ScreenState.Loaded)?.isLoading == true)

    // Keyed on the flow instance, collection restarts only when a different flow is passed; the
    // lifecycle, popup host and message are those captured when it starts.
    LaunchedEffect(effects) {
        collectChallengesListEffects(
            effects,
            lifecycle,
            openCreateWorkoutScreen,
            popupHostState,
            generalErrorSnackMessage
        )
    }
}
