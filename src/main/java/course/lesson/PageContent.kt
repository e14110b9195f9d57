/*
 * Renders one lesson page. The composable builds a markup parser styled from the app theme and
 * works out whether the page's questions and text inputs are all still blank. It passes the
 * content list, parser, that flag, pager state, coroutine scope and video slot to
 * renderPageContent. An effect keyed on the page id then runs PageContentEffect with a remembered
 * list state.
 */
package course.lesson

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.unit.sp
import app.contentbuilder.ui.renderPageContent
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import course.lesson.pages.PageProps
import kotlinx.coroutines.CoroutineScope
import markup.pattern.annotatedRule
import markup.pattern.spanRule
import markup.pattern.textRule
import sollaria.SollaRia
import text.spans.StyleNode
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import androidx.compose.foundation.layout.PaddingValues

@Composable
fun PageContent(
    pageProps: PageProps,
    paddings: PaddingValues,
    modifier: Modifier,
    parser: MarkupParser<Any, StyleNode<Any>, Any>? = MarkupParser<Any, StyleNode<Any>, Any>(0).apply {
        // Rules are added in this order: H1, H2, H3, SB, then plain text. Only H1 also carries a
        // ParagraphStyle with a 32sp line height. The SB and text rules tighten letter spacing by
        // 0.31sp. All styles read the typography and color locals when the default is evaluated.
        addRules(
            annotatedRule(
                SollaRia.PATTERN_H1,
                ParagraphStyle(lineHeight = 32.sp),
                LocalAppTypography.current.h1.toSpanStyle().copy(
                    color = LocalAppColors.current.headingText
                )
            ),
            spanRule(
                SollaRia.PATTERN_H2,
                LocalAppTypography.current.h2.toSpanStyle().copy(
                    color = LocalAppColors.current.headingText
                )
            ),
            spanRule(
                SollaRia.PATTERN_H3,
                LocalAppTypography.current.h3.toSpanStyle().copy(
                    color = LocalAppColors.current.headingText
                )
            ),
            spanRule(
                SollaRia.PATTERN_SB,
                LocalAppTypography.current.bodySemibold.toSpanStyle().copy(
                    letterSpacing = (-0.31).sp,
                    color = LocalAppColors.current.bodyText
                )
            ),
            textRule(
                SollaRia.PATTERN_TEXT,
                LocalAppTypography.current.body.toSpanStyle().copy(
                    letterSpacing = (-0.31).sp,
                    color = LocalAppColors.current.bodyText
                )
            ),
        )
    },
    videoContent: @Composable () -> Unit,
    pagerState: MutableState<Int>,
    coroutineScope: CoroutineScope?,
) {

    val lazyListState = rememberLazyListState()

    // For example, two QuestionItems with a null selectedOption and one Item with enteredText "a"
    // give false. Because all on an empty list is true, a page with neither kind gives true. The
    // value is keyed on contentProps, so a new content list yields a fresh state.
    val nothingSelectedState = remember(
        key1 = pageProps.contentProps,
        calculation = {
            val questionsUnanswered = pageProps.contentProps
                .filterIsInstance<PageContentProps.QuestionItem>()
                .all { props -> props.selectedOption == null }
            val inputsEmpty = pageProps.contentProps
                .filterIsInstance<PageContentProps.Item>()
                .all { props -> props.enteredText == null }
            mutableStateOf(
                value = questionsUnanswered && inputsEmpty
            )
        }
    )

    // The cast requires contentProps to be an ArrayList at runtime; any other list class throws
    // ClassCastException here. Only the flag's current value is passed, as read during this
    // composition.
    @Suppress("UNCHECKED_CAST")
    renderPageContent(
        pageProps.contentProps as ArrayList<PageContentProps>,
        modifier,
        paddings,
        parser,
        nothingSelectedState.value,
        pagerState,
        coroutineScope,
        videoContent
    )

    // This runs on first composition and again whenever pageProps.id changes, cancelling the
    // earlier run. Moving to another page therefore calls PageContentEffect, but content changes
    // under the same id do not.
    LaunchedEffect(
        key1 = pageProps.id,
        block = {
            PageContentEffect(lazyListState = lazyListState)
        }
    )
}
