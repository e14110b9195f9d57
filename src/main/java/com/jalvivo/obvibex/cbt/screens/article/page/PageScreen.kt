/*
 * Renders one page of an article screen: PageStateContent reads a PageState and, once it is
 * Loaded, builds a Scaffold with PageProgress as the top bar and PageContent as the body.
 * PageContent lays out the page items in a LazyColumn and styles their markup through a
 * MarkupParser built from the current theme. It scrolls back to the top when the page image URL
 * changes. Items report an anchor position, and when an input gains focus that stored anchor
 * drives a delayed animated scroll through scrollToAnchor. User actions go to the Loaded state's
 * callbacks inside coroutines on the caller's scope.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import extensions.scrollToTop
import indicator.indicatorComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import markup.annotationRule
import markup.spanRule
import markup.textRule
import markupnode.MarkupNode
import patterns.MarkupPatterns

/**
 * Top bar for the page: close on the navigation side, a back arrow among the actions, and below
 * them a counter and, for multi-page content, an indicator.
 */
@Composable
fun PageProgress(
    modifier: Modifier,
    pageCount: Int,
    currentPage: Int,
    pageFinished: Boolean,
    onClose: () -> Unit,
    onBack: () -> Unit,
) {
    Column(modifier = modifier) {
        // Zero elevation and the theme background make the bar match the page body, which uses the
        // same background color.
        TopAppBar(
            title = {
                if (!pageFinished) {
                    // The counter reads current/total, so page 3 of 7 shows "3/7"; once
                    // pageFinished is true the title slot stays empty.
                    Text(text = "$currentPage/$pageCount")
                }
            },
            navigationIcon = {
                IconButton(onClick = onClose) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
            actions = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            backgroundColor = LocalColors.current.background,
            elevation = 0.dp,
        )

        // The indicator is only shown when there is more than one page
        if (pageCount > 1) {
            // The 20 dp horizontal padding equals the list's start and end content padding in
            // PageContent, so the indicator and the items share the same edges.
            val progressModifier = Modifier.fillMaxWidth(1F).padding(horizontal = 20.dp)

            // Gets the same page numbers as the counter text, so both change together when the
            // state changes.
            indicatorComposable(
                pageCount = pageCount,
                currentPage = currentPage,
                modifier = progressModifier
            )
        }
    }
}

/**
 * Shows a page's items in a vertical list and wires each item's callbacks; only onBackClick is
 * required, and the other three default to no-ops.
 */
@Composable
fun PageContent(
    imageUrl: String?,
    content: List<PageContentProps>,
    parser: MarkupParser<Any, MarkupNode<Any>, Any> = MarkupParser<Any, MarkupNode<Any>, Any>().apply {
        val colors = LocalColors.current
        val typography = LocalTypography.current
        addRules(
            spanRule(MarkupPatterns.PATTERN_H1, typography.h1.toSpanStyle().copy(color = colors.textPrimary)),
            spanRule(MarkupPatterns.PATTERN_H2, typography.h2.toSpanStyle().copy(color = colors.textPrimary)),
            spanRule(MarkupPatterns.PATTERN_H3, typography.h3.toSpanStyle().copy(color = colors.textPrimary)),
            spanRule(MarkupPatterns.PATTERN_HL, SpanStyle(background = colors.highlight)),
            annotationRule(
                MarkupPatterns.PATTERN_CH1,
                typography.h1.toSpanStyle().copy(color = colors.textPrimary),
                ParagraphStyle()
            ),
            annotationRule(
                MarkupPatterns.PATTERN_CH2,
                typography.h2.toSpanStyle().copy(color = colors.textPrimary),
                ParagraphStyle()
            ),
            annotationRule(
                MarkupPatterns.PATTERN_CH3,
                typography.h3.toSpanStyle().copy(color = colors.textPrimary),
                ParagraphStyle()
            ),
            annotationRule(MarkupPatterns.PATTERN_C, typography.body.toSpanStyle(), ParagraphStyle()),
            spanRule(
                MarkupPatterns.PATTERN_B,
                typography.body.toSpanStyle().copy(color = colors.textPrimary, fontWeight = FontWeight.Bold)
            ),
            textRule(MarkupPatterns.PATTERN_TEXT, SpanStyle(color = colors.textSecondary)),
        )
    },
    onBackClick: (PageContentProps.SubTitle) -> Unit,
    onNextClick: (PageContentProps.Input, Int) -> Unit = { _, _ -> },
    onOptionChange: (PageContentProps.Selectable.Option) -> Unit = {},
    onAnswerSelected: (PageContentProps.Question, String) -> Unit = { _, _ -> }
) {
    // Shared by the reset to the top at the end and by scrollToAnchor.
    val listState = rememberLazyListState()
    // Bottom inset padding is added to the list itself because the Scaffold in PageStateContent
    // passes zero insets and its padding covers only the top bar, so the last items can still
    // scroll above the keyboard and navigation bar.
    val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val imePadding = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
    val density = LocalDensity.current
    val focusRequester = remember { FocusRequester() }
    // Holds the latest anchor position reported by an item, converted from pixels to Dp; it stays
    // Unspecified until an item calls onAnchorPositioned.
    val anchorOffset = remember { mutableStateOf(Dp.Unspecified) }
    // Screen height as a Float on the same dp scale as anchorOffset and inputScrollOffset.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    val coroutineScope = rememberCoroutineScope()
    // Passed to scrollToAnchor as the plain number 350. With an anchor at 600 on an 800-tall
    // screen, the amount given to animateScrollBy is 600 - 400 + 350 = 550, after a 750 ms delay.
    val inputScrollOffset = 350.dp

    Box(
        modifier = Modifier
            .fillMaxSize(1F)
            .background(color = LocalColors.current.background)
    ) {
        // The list is its own focus target: a tap anywhere on it requests focus for the list.
        // pointerInput is keyed on Unit, so the tap detector is set up once and never restarted.
        LazyColumn(
            modifier = Modifier
                .testTag("CbtListTestTag")
                .fillMaxWidth(1F)
                .wrapContentHeight()
                .focusRequester(focusRequester)
                .focusTarget()
                .pointerInput(Unit) { detectTapGestures(onTap = { focusRequester.requestFocus() }) },
            state = listState,
            contentPadding = PaddingValues(
                start = 20.dp,
                top = 32.dp,
                end = 20.dp,
                bottom = 32.dp + imePadding + navigationBarsPadding
            ),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // Every item gets the same parser and callbacks. onAnchorPositioned overwrites a
            // single shared anchor, so the item that reports last sets where the next focus scroll
            // goes.
            items(content) { item ->
                PageContentItem(
                    item = item,
                    parser = parser,
                    onOptionChange = onOptionChange,
                    onBackClick = onBackClick,
                    onNextClick = onNextClick,
                    onAnswerSelected = onAnswerSelected,
                    onAnchorPositioned = { offsetPx -> anchorOffset.value = with(density) { offsetPx.toDp() } },
                    onInputFocused = {
                        coroutineScope.launch {
                            // scrollToAnchor reads anchorOffset only after its delay, so an anchor
                            // reported during that wait is still used. Because the scope comes
                            // from rememberCoroutineScope, leaving the composition cancels a
                            // pending scroll.
                            scrollToAnchor(anchorOffset, screenHeight, inputScrollOffset.value, listState)
                        }
                    },
                )
            }
        }
    }

    // Keyed on imageUrl, so it runs on first composition and then only when the URL differs from
    // the previous one. Consecutive pages with the same image, or with none, keep their scroll
    // position.
    LaunchedEffect(imageUrl) {
        listState.scrollToTop()
    }
}

/**
 * Chooses what to draw from the current PageState; reading state.value here makes this composable
 * recompose whenever the state changes.
 */
@Composable
fun PageStateContent(
    state: State<PageState>,
    coroutineScope: CoroutineScope,
) {
    val contentState = state.value

    // Initial draws nothing and installs no BackHandler, so back presses in that state are left to
    // other handlers.
    when (contentState) {
        is PageState.Loaded -> {
            Scaffold(
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
                modifier = Modifier.fillMaxSize(1F),
                topBar = {
                    PageProgress(
                        modifier = Modifier,
                        pageCount = contentState.pageCount,
                        currentPage = contentState.currentPage,
                        pageFinished = contentState.pageFinished,
                        onClose = { coroutineScope.launch { contentState.onClose() } },
                        onBack = { coroutineScope.launch { contentState.onBack() } },
                    )
                },
                backgroundColor = LocalColors.current.background,
            ) { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues)) {
                    // Only imageUrl, content and onBackClick are passed, so next, option and
                    // answer actions fall back to PageContent's no-op defaults here.
                    PageContent(
                        imageUrl = contentState.imageUrl,
                        content = contentState.content,
                        onBackClick = { item -> coroutineScope.launch { contentState.onSubTitleClick(item) } },
                    )
                }
            }

            // System back calls the same onBack as the top bar arrow. The handler exists only
            // while the Loaded branch is composed, and each call launches its own coroutine, so
            // repeated presses can run onBack more than once.
            BackHandler {
                coroutineScope.launch { contentState.onBack() }
            }
        }
        is PageState.Initial -> Unit
    }
}
