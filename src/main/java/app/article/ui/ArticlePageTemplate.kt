/*
 * Renders an article as a vertically scrolling list followed by a next button. ArticlePageTemplate
 * turns each ArticleContentProps entry into one lazy list item, picking the composable by the
 * entry's subtype. It passes one shared MarkupParser to every text-bearing item, so inline markup
 * is styled the same way throughout. By default that parser is built from the current theme by
 * articleMarkupParser. The button filters out quick repeated taps before calling onNextClick, and
 * a launched effect keyed on scrollToItem acts on the list state.
 */
package app.article.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import android.os.SystemClock
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import com.jalvivo.obvibex.course.screens.guidance.ArticleContentProps
import buttons.PrimaryButton
import composeutils.scrollForDescribeTestState
import composeutils.textResource
import app.theme.ThemeAccessors as AppTheme
import theme.LocalAppTheme
import sollaria.SollaRia.PATTERN_HL
import sollaria.SollaRia.PATTERN_I
import sollaria.SollaRia.PATTERN_SB
import sollaria.SollaRia.PATTERN_TEXT
import markup.pattern.PatternStyles
import text.spans.StyleNode

@Composable
internal fun ArticlePageTemplate(
    scrollToItem: Int,
    nextButtonText: String,
    content: List<ArticleContentProps>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    onNextClick: () -> Unit,
    markupParser: MarkupParser<Any, StyleNode<Any>, Any> = LocalAppTheme.current.articleMarkupParser(),
) {
    // Hoisted here so the LazyColumn and the LaunchedEffect below work on the same scroll state.
    val listState = rememberLazyListState()
    // The caller's modifier is chained after the padding and sizing, so it applies inside them
    // rather than replacing them.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This leading item is emitted even when content is empty, in which case the list
            // holds only it and the button.
            item { SpacerItemSingletons.spacerItem(this) }
            // Each of the six subtypes maps to exactly one item, and items keep the order of
            // content.
            content.forEach { props ->
                when (props) {
                    is ArticleContentProps.BulletListItem -> item {
                        BulletListItem(
                            item = props,
                            parser = markupParser
                        )
                    }
                    is ArticleContentProps.ArticleImage -> item {
                        ArticleImage(
                            resourceId = props.resId
                        )
                    }
                    is ArticleContentProps.Spacer -> item {
                        Spacer(
                            modifier = Modifier.height(props.height.dp)
                        )
                    }
                    is ArticleContentProps.Text -> item {
                        ArticleText(
                            item = props,
                            parser = markupParser
                        )
                    }
                    is ArticleContentProps.Quote -> item {
                        ArticleQuote(
                            text = textResource(props.resId),
                            parser = markupParser
                        )
                    }
                    is ArticleContentProps.Heading -> item {
                        // Headings reuse ArticleText by wrapping the heading string resource in a
                        // Text entry of type SUBTITLE, so they go through the same parser as body
                        // text.
                        ArticleText(
                            item = ArticleContentProps.Text(props.headingStringRes, ArticleContentProps.Text.TextType.SUBTITLE),
                            parser = markupParser
                        )
                    }
                }
            }
            item {
                // Held with remember inside the item, so the last accepted tap time lasts only
                // while this item stays composed; null means no tap has been accepted yet.
                val lastClick = remember { mutableStateOf<Long?>(null) }
                // Ignore repeated taps within 300 ms of the last accepted one
                val onClick = {
                    val lastClickTime = lastClick.value
                    val currentClickTime = SystemClock.uptimeMillis()
                    if (lastClickTime == null
                        || currentClickTime - lastClickTime > 300
                    ) {
                        // The time is stored before onNextClick runs. For taps at 1000 and 1250
                        // ms, the second is dropped because 250 is not above 300, while a tap at
                        // 1301 passes. A gap of exactly 300 is also dropped because the check is
                        // strict.
                        lastClick.value = currentClickTime
                        onNextClick()
                    }
                }
                PrimaryButton(
                    text = nextButtonText,
                    modifier = Modifier
                        .padding(bottom = 32.dp, top = 36.dp)
                        .align(Alignment.CenterHorizontally)
                        .testTag("articleNextButtonTestTag"),
                    onClick = onClick,
                )
            }
        }
    }
    // Keyed on scrollToItem, so the effect restarts whenever that value changes, though the value
    // itself is not passed to the call.
    LaunchedEffect(key1 = scrollToItem) {
        listState.scrollForDescribeTestState()
    }
}

/**
 * Builds a parser whose rules pair a pattern with a SpanStyle: bold weight, italic style and a
 * background colour. PATTERN_TEXT is added last, with no added style.
 */
private fun AppTheme.articleMarkupParser(): MarkupParser<Any, StyleNode<Any>, Any> =
    MarkupParser<Any, StyleNode<Any>, Any>(0).apply {
        addRules(
            PatternStyles.withStyles(PATTERN_SB, SpanStyle(fontWeight = FontWeight.Bold)),
            PatternStyles.withStyles(PATTERN_I, SpanStyle(fontStyle = FontStyle.Italic)),
            PatternStyles.withStyles(PATTERN_HL, SpanStyle(background = Color(color = 0xFFD9EB97))),
            PatternStyles.plain(PATTERN_TEXT),
        )
    }
