package challenge.preview

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.challenges.ui.ChallengePreviewPlaceholder
import app.theme.LocaleTheme
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.featurechallengesnew.screens.preview.ChallengePreviewFragment
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * Written from its caller alone (ChallengePreviewFragment's `getContent()`): the challenge preview screen in
 * the compiled form (a Function2 of Composer and changed flags) that composableLambdaInstance runs.
 */
internal class ChallengePreviewScreen(private val fragment: ChallengePreviewFragment) : (Composer, Int) -> Unit {
    private val screen: @Composable () -> Unit = { ChallengePreviewScreenContent(fragment) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (screen as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/**
 * The preview over its view model's state, joined from the package's first-commit parts: the top bar
 * (PreviewBackButtonContent, its background fading in as the header image scrolls away), the content
 * (PreviewContent: the list and the start confirmation sheet, or the placeholder while loading), the billing
 * events (PreviewPurchaseCollector: a purchase start runs through the fragment's billing client, errors show
 * the snackbar, the start confirmation opens the sheet), the screen-viewed event once per state kind
 * (PreviewFlowCollector) and system back (the state's back action, as the top bar's back icon).
 */
@Composable
private fun ChallengePreviewScreenContent(fragment: ChallengePreviewFragment) {
    val viewModel = fragment.viewModel
    val state by viewModel.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val popupHostState = rememberPopupHostState()
    val loadingState = remember { mutableStateOf(false) }
    val confirmationState = remember { mutableStateOf(false) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val errorTitle = stringResource(R.string.challenges_general_error_snackbar_text)
    val density = LocalDensity.current
    // The header image is as wide as the screen at an aspect ratio of 0.9375.
    val headerHeightPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() } / 0.9375f
    val topBarAlpha = remember(headerHeightPx) {
        derivedStateOf {
            if (listState.firstVisibleItemIndex > 0) 1f
            else (listState.firstVisibleItemScrollOffset / headerHeightPx).coerceIn(0f, 1f)
        }
    }

    LaunchedEffect(viewModel) {
        PreviewPurchaseCollector(
            scope = this,
            flow = viewModel.billingEvents,
            lifecycle = lifecycle,
            onPurchase = { sku, type -> fragment.billingClientWrapper.launchPurchase(fragment.requireActivity(), sku, type) },
            popupState = popupHostState,
            title = errorTitle,
            isVisible = confirmationState,
            isPending = loadingState,
        )
    }
    LaunchedEffect(state::class) {
        PreviewFlowCollector(state).invoke(this)
    }
    BackHandler {
        scope.launch { PreviewSecondFlowCollector(state).invoke(this) }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = PreviewBackButtonContent(LocaleTheme.colorsLocal.current.background, topBarAlpha, scope, state),
            containerColor = LocaleTheme.colorsLocal.current.background,
        ) { innerPadding ->
            // No top padding: the list scrolls under the (at first transparent) top bar.
            PreviewContent(state, listState, loadingState, confirmationState)
                .invoke(PaddingValues(bottom = innerPadding.calculateBottomPadding()))
        }
        PopupHost(popupHostState)
    }
}

/**
 * Written from its caller alone (PreviewContent's loaded state): the preview's list (header with the main
 * action, benefits, how it works, feedbacks, about) and, once the header's main action has scrolled out of
 * sight, the footer with the main action. While [isLoading] both actions show the loader.
 */
@Composable
internal fun ChallengePreviewList(
    state: ChallengePreviewViewState.Loaded,
    modifier: Modifier?,
    scrollState: LazyListState,
    contentPadding: PaddingValues,
    isLoading: Boolean,
) {
    val mainActionBottom = remember { mutableIntStateOf(Int.MAX_VALUE) }
    val isFooterVisible by remember(scrollState) {
        derivedStateOf { scrollState.firstVisibleItemIndex > 0 || mainActionBottom.intValue <= 0 }
    }
    Box(modifier = (modifier ?: Modifier).fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            contentPadding = contentPadding,
            content = PreviewLazyColumnContent(state, scrollState, isLoading, mainActionBottom),
        )
        AnimatedVisibility(
            visible = isFooterVisible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            enter = fadeIn() + slideInVertically { it },
            exit = slideOutVertically { it } + fadeOut(),
        ) {
            ActionButtonFooterContent(isLoading, state, contentPadding).invoke(this)
        }
    }
}

/**
 * Written from its caller alone (PreviewContent's loading state, where only the top bar stands over the
 * screen): the loading preview, the first-commit ChallengePreviewPlaceholder (shimmer of the image, the title
 * and the action).
 */
@Composable
internal fun ChallengePreviewTopBar(modifier: Modifier?) {
    ChallengePreviewPlaceholder(modifier = modifier ?: Modifier)
}
