/*
 * Renders a band daily recap screen in Compose. The state picks one of two bodies: an empty one
 * for Initial, or a loaded screen. The loaded screen wires its top bar, system back, section
 * clicks and section visibility to actions carried on the loaded state, each launched in the
 * composition's coroutine scope. The top bar shows either a back or a close icon, and shows its
 * title always or only after the list is scrolled. A flow over the list layout reports each
 * section key the first time at least half of it is counted as inside the viewport.
 */
package app.bracelets.dailyrecap

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TopAppBarLayout
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.components3.NavAction.IconAction
import app.ui.components3.VisibilityMode.AlwaysVisible
import app.ui.components3.VisibilityMode.ScrollVisible
import resources.localizedStringResource as localizedString
import androidx.compose.ui.text.style.TextAlign
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import com.jalvivo.workoutme.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

@Composable
internal fun DailyRecapContent(
    viewState: GardeLiaState,
) {
    // Initial renders nothing, because EmptyRecap has an empty body; Loaded gets the full screen.
    when (viewState) {
        is GardeLiaState.Initial -> EmptyRecap()
        is GardeLiaState.Loaded -> LoadedBandDailyRecapScreen(viewState = viewState)
    }
}

@Composable
fun RecapTopBar(
    scrollableState: ScrollableState,
    title: String?,
    isAbsolute: Boolean,
    isWhiteBackground: Boolean,
    onClick: (() -> Unit)?,
) = TopAppBarLayout(
    modifier = Modifier.statusBarsPadding(),
    navAction = if (!isAbsolute) {
        // Non-absolute mode gets a back icon on the navigation side and absolute mode gets a close
        // icon on the action side, so exactly one icon is shown. A null onClick becomes a no-op
        // lambda.
        IconAction(
            icon = painterResource(id = R.drawable.ic_back),
            enabled = true,
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onClick ?: {},
            tint = colorsLocal.current.backIconColor,
        )
    } else {
        null
    },
    action = if (isAbsolute) {
        IconAction(
            icon = painterResource(id = R.drawable.ic_close),
            enabled = true,
            contentDescription = stringResource(R.string.a11y_close),
            onClick = onClick ?: {},
            tint = colorsLocal.current.closeIconColor,
        )
    } else {
        null
    },
    visibilityMode = if (isWhiteBackground) AlwaysVisible else ScrollVisible(scrollableState),
) {
    // With a white background the bar uses AlwaysVisible, otherwise ScrollVisible follows the
    // list's scroll. A null title leaves the bar without content.
    title?.let {
        RecapSectionTabs(
            title = it,
            scrollableState = scrollableState,
            isSectionHeader = isWhiteBackground,
        )
    }
}

@Composable
private fun RecapSectionTabs(
    title: String,
    scrollableState: ScrollableState,
    isSectionHeader: Boolean,
    modifier: Modifier = Modifier,
) {
    // derivedStateOf makes readers recompose only when canScrollBackward flips, not on every
    // scroll frame. Keying remember on the state rebuilds this when a different state is passed.
    val isScrolled by remember(scrollableState) {
        derivedStateOf { scrollableState.canScrollBackward }
    }
    // A section header always shows the title; otherwise the title fades in over 100 ms once the
    // list has left its start.
    AnimatedVisibility(
        visible = isSectionHeader || isScrolled,
        modifier = Modifier.fillMaxWidth(),
        enter = fadeIn(animationSpec = tween(durationMillis = 100)),
        exit = fadeOut(animationSpec = tween(durationMillis = 100)),
    ) {
        Text(text = title)
    }
}

@Composable
fun HeartRateDisclaimer(
    modifier: Modifier,
) {
    Text(
        text = localizedString(R.string.band_recap_heart_rate_disclaimer),
        modifier = modifier,
        color = colorsLocal.current.disclaimerText,
        textAlign = TextAlign.Center,
        style = typographyLocal.current.captionDefault,
    )
}

@Composable
fun EmptyRecap() {
}

@Composable
internal fun LoadedBandDailyRecapScreen(
    viewState: GardeLiaState.Loaded,
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Keyed on Unit, recapViewed runs once when this screen enters composition, not again when
    // recomposition brings a new viewState.
    LaunchedEffect(Unit) {
        viewState.recapViewed.action()
    }
    // System back is always intercepted and routed to the same backClicked action as the top-bar
    // icon below.
    BackHandler(enabled = true) {
        scope.launch {
            viewState.backClicked.action()
        }
    }
    SectionsVisibleFirstTimeEffect(listState = listState) { section ->
        scope.launch {
            viewState.sectionViewed.action(section)
        }
    }
    Scaffold(
        topBar = {
            RecapTopBar(
                scrollableState = listState,
                title = viewState.title,
                isAbsolute = viewState.isAbsolute,
                isWhiteBackground = viewState.isWhiteBackground,
            ) {
                scope.launch {
                    viewState.backClicked.action()
                }
            }
        },
        containerColor = colorsLocal.current.screenBackground,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        val onSectionClick: (GardeLiaSection) -> Unit = { section ->
            scope.launch {
                // RecapContent gets a plain callback, and each click launches sectionClicked in
                // the screen scope.
                viewState.sectionClicked.action(section)
            }
        }
        // The Scaffold's paddingValues are passed as content padding, so the list starts below the
        // top bar; window insets are zeroed above.
        RecapContent(
            viewState = viewState,
            listState = listState,
            contentPadding = paddingValues,
            onSectionClick = onSectionClick,
        )
    }
}

@Composable
private fun SectionsVisibleFirstTimeEffect(
    listState: LazyListState,
    onSectionVisible: (GardeLiaSection) -> Unit,
) {
    // rememberUpdatedState lets the long-running effect call the latest callback without
    // restarting when a new lambda arrives on recomposition.
    val currentOnSectionVisible by rememberUpdatedState(onSectionVisible)
    // snapshotFlow emits again whenever the layout info changes, for example while scrolling. With
    // viewport end 1000, an item at offset 800 with size 300 gives 200/300 ≈ 0.67 and counts,
    // while offset 900 gives 0.33 and does not. onlyNewItems turns visible sets {A,B}, {B,C}, {A}
    // into {A,B}, then {C}, and nothing for the last set. As a result, a section is reported only
    // once even after scrolling back to it.
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo }
            .map { layoutInfo ->
                layoutInfo.visibleItemsInfo
                    .filter { it.key is GardeLiaSection }
                    // A section counts as visible once at least half of it is inside the viewport.
                    .filter { (layoutInfo.viewportEndOffset - it.offset).toFloat() / it.size >= 0.5f }
                    .map { it.key as GardeLiaSection }
                    .toSet()
            }
            .distinctUntilChanged()
            .onlyNewItems()
            .distinctUntilChanged()
            .collect { sections ->
                sections.forEach(currentOnSectionVisible)
            }
    }
}

// Emits only the items that have not been emitted before, skipping emissions without new items.
private inline fun <T> Flow<Set<T>>.onlyNewItems(): Flow<Set<T>> =
    scan(emptySet<T>() to emptySet<T>()) { (seen, _), current ->
        (seen + current) to (current - seen)
    }
        .map { (_, newItems) -> newItems }
        .filter { it.isNotEmpty() }
