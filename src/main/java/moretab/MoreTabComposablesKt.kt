/*
 * Renders the More tab from a MoreTabState, showing a profile header and a sectioned menu only
 * when the state is Loaded, and nothing while it is Loading. MoreTabScreen creates the list state,
 * the popup host and a coroutine scope, and passes the list state and scope down to MoreTabMenu.
 * Scroll-to-top events and the current UI effect are handled at screen level, and the effect is
 * shown as a popup. Menu rows and the profile header launch the state's ActionFlow callbacks on
 * that shared scope. Each section is a title above a rounded card of rows, with inset dividers
 * between them.
 */
package moretab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.draw.clickWithoutIndication
import androidx.compose.ui.res.stringResource as localizedString
import app.compose.insets.plusPadding
import redux.UiEffect
import app.errors.GenericErrorEffect
import app.errors.NetworkErrorEffect
import androidx.compose.material3.Text as MBText
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.ShowPopup
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
internal fun MoreTabDivider(modifier: Modifier = Modifier) {
    // The 16dp start inset matches the 16dp padding inside each MoreTabItemRow, so the divider
    // begins under the icon's left edge instead of at the card edge.
    Divider(
        modifier = modifier
            .padding(start = 16.dp)
            .fillMaxWidth(),
        color = LocaleTheme.colorsLocal.current.divider,
    )
}

@Composable
internal fun MoreTabContainer(
    modifier: Modifier = Modifier,
    items: @Composable ColumnScope.() -> Unit,
) {
    // Clip comes before background so the background is painted inside the rounded shape. In the
    // reverse order the card would show square corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(LocaleTheme.colorsLocal.current.cardBackground),
        content = items,
    )
}

@Composable
internal fun MoreTabMenu(
    state: MoreTabState.Loaded,
    lazyListState: LazyListState,
    scope: CoroutineScope,
    insets: WindowInsets,
) {
    // The Unit key runs this once when the menu enters composition, not again when a new Loaded
    // instance recomposes it. If the menu leaves composition, for example when the state returns
    // to Loading, the effect runs again when it comes back.
    LaunchedEffect(Unit) {
        state.screenViewed.action()
    }
    val testModifier = Modifier
        .fillMaxSize()
        .testTag(tag = "menuContainerTestTag")
    // The bottom padding is added to whatever insets are passed in, so the last card can scroll
    // clear of the bottom edge.
    LazyColumn(
        modifier = testModifier,
        state = lazyListState,
        contentPadding = insets.plusPadding(PaddingValues(bottom = 24.dp)),
    ) {
        // Each section becomes one lazy item, so its header and all its rows compose and scroll as
        // a single block. No keys are given, so items are tracked by position.
        state.itemsWithSections.forEach { section ->
            item {
                MoreTabSectionHeader(
                    title = localizedString(section.sectionTitleResId),
                    modifier = Modifier.padding(16.dp),
                ) {
                    // Dividers go only between rows. A section with 3 items gets dividers before
                    // index 1 and index 2, which makes 2 in total and none at the card edges.
                    section.items.forEachIndexed { index, item ->
                        if (index > 0) {
                            MoreTabDivider()
                        }
                        // A null highlightText means no badge is drawn. A zero innerModifier
                        // leaves only the row's own 16dp padding.
                        MoreTabItemRow(
                            modifier = Modifier,
                            iconResId = item.iconResId,
                            text = localizedString(item.titleResId),
                            highlightText = null,
                            onClick = { scope.launch { state.selectedItemClicked.action(item) } },
                            innerModifier = PaddingValues(0.dp),
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun MoreTabItemRow(
    modifier: Modifier,
    iconResId: Int,
    text: String,
    highlightText: String?,
    onClick: () -> Unit,
    innerModifier: PaddingValues,
) {
    // The click handler is applied before the padding, so the whole padded row is the touch
    // target. The innerModifier padding is applied first, then the fixed 16dp.
    Row(
        modifier = modifier.clickWithoutIndication(onClick).fillMaxWidth()
            .padding(innerModifier).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = iconResId),
            contentDescription = null,
            tint = LocaleTheme.colorsLocal.current.valueBlue,
        )
        // weight(1f) gives the title all width left after the icon, badge and chevron, so those
        // stay pinned to the end. Long titles wrap to two lines and are then ellipsized.
        Text(
            modifier = Modifier.padding(horizontal = 8.dp).weight(1f),
            text = text,
            style = LocaleTheme.typographyLocal.current.body,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        if (highlightText != null) {
            // The badge is capped at 120dp and one line, so long highlight text is ellipsized
            // instead of squeezing the title.
            MBText(
                text = highlightText,
                style = LocaleTheme.typographyLocal.current.caption,
                modifier = Modifier
                    .background(
                        color = LocaleTheme.colorsLocal.current.badgeBackground,
                        shape = RoundedCornerShape(50.dp),
                    )
                    .widthIn(max = 120.dp)
                    .padding(horizontal = 12.dp, vertical = 5.dp),
                fontSize = 10.sp,
                color = LocaleTheme.colorsLocal.current.badgeText,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The 4dp gap before the chevron exists only when a badge is shown.
            Spacer(modifier = Modifier.width(4.dp))
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocaleTheme.colorsLocal.current.iconSecondary,
        )
    }
}

@Composable
internal fun MoreTabScreen(
    state: MoreTabState,
    uiEffect: State<UiEffect?>,
    scrollToTopEvents: Flow<Unit>,
) {
    // These survive recomposition. The same lazyListState is handed to MoreTabMenu, which is what
    // lets the scroll-to-top collector below move the visible list.
    val lazyListState = rememberLazyListState()
    val popupHostState = rememberPopupHostState()
    val scope = rememberCoroutineScope()
    // With a constant key the collector starts once and lives as long as the screen. Each emitted
    // Unit animates the list back to item 0.
    LaunchedEffect("scrollToTop") {
        scrollToTopEvents.collect { lazyListState.animateScrollToItem(0) }
    }
    PopupHost(popupHostState)
    // Error effects are shown as popups on top of the screen
    when (uiEffect.value) {
        is NetworkErrorEffect -> ShowPopup(
            popupHostState,
            localizedString(R.string.error_no_internet_title),
            R.drawable.ic_internet_error,
            durationMillis = 0L,
        )
        is GenericErrorEffect -> ShowPopup(
            popupHostState,
            localizedString(R.string.error_unknown_title),
            R.drawable.ic_error_small,
            durationMillis = 0L,
        )
        else -> Unit
    }
    // The header is empty unless the state is Loaded, so during Loading both header and content
    // render nothing.
    ContentContainer(
        header = {
            if (state is MoreTabState.Loaded) {
                MoreTabProfileHeader(
                    userState = state.userState,
                    onProfileClick = { scope.launch { state.profileClicked.action() } },
                )
            }
        },
        backgroundColor = LocaleTheme.colorsLocal.current.screenBackground,
        content = {
            when (state) {
                is MoreTabState.Loaded -> MoreTabMenu(
                    state = state,
                    lazyListState = lazyListState,
                    scope = scope,
                    insets = WindowInsets(0, 0, 0, 0),
                )
                // Loading draws no content. Because MoreTabState is sealed, this `when` covers
                // every case without an else branch.
                MoreTabState.Loading -> Unit
            }
        },
    )
}

@Composable
internal fun MoreTabSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    spaceAfterTitle: Dp = 16.dp,
    items: @Composable ColumnScope.() -> Unit,
) {
    // The title, a spacer of spaceAfterTitle (16dp by default) and the rounded card are stacked
    // vertically. The caller's items become the card's contents.
    Column(modifier) {
        Text(
            text = title,
            style = LocaleTheme.typographyLocal.current.sectionTitle,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.height(spaceAfterTitle))
        MoreTabContainer(items = items)
    }
}
