/*
 * Turns a page's ordered content entries into lazy-list items, so an instance can be passed
 * wherever a LazyListScope builder lambda is expected. Each entry kind maps to zero, one or
 * several items: most blocks become one item, while Items, Answers and ItemProps entries add a
 * counted range, some with a title or quiz item around it. The callbacks and layout values given
 * to the constructor are forwarded to renderers, and question blocks share one set of scroll,
 * coroutine and border state through their swipe handlers.
 */
package app.article.page

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.article.answers.AnswerOptionsContent
import app.article.answers.ArticleItemRenderer
import app.article.answers.IndexedBlockRenderer
import app.article.answers.ListIndexGetter
import app.article.answers.ListIndexGetterB
import app.article.answers.ListIndexGetterC
import app.article.answers.PageImageView
import app.article.answers.PageQuoteView
import app.article.answers.PageTextView
import app.article.answers.QuestionAnswerField
import app.article.answers.QuizItemContent
import app.article.answers.TextSelectTitle
import app.article.answers.TitleItem
import app.article.answers.renderQuestion
import app.ui.buttons.ButtonSmall
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Holds the inputs for one build pass; invoke walks items in order, so the list it builds follows
 * the order of items.
 */
class PageContentListContent(
    val items: List<PageContentProps>,
    val parser: MarkupParser,
    val onItemClick: (BlockLinkUrl) -> Unit,
    val onNextClick: (PageContentProps.PageContentBlock) -> Unit,
    val onOptionChange:(PageContentProps.Question, Option) -> Unit,
    val onAnswerSelected: (PageContentProps.TextProps, Option) -> Unit,
    val questionState: androidx.compose.ui.unit.Density,
    val itemSpacing: Float,
    val scope: CoroutineScope,
    val scrollState: LazyListState,
    val border: MutableState,
    val initialPadding: Float
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // index is the entry's position in the whole items list, not among entries of its own
        // kind, and is passed to the question, block and quiz renderers.
        for ((index, props) in items.withIndex()) {
            when (props) {
                is PageContentProps.PageContentBlock -> scope.item {
                    // The click lambda is remembered with onNextClick and props as keys, so a new
                    // lambda is made only when either of them changes.
                    ButtonSmall(
                        text = props.text,
                        modifier = Modifier.testTag("nextButtonTestTag"),
                        enabled = props.enabled,
                        onClick = remember(onNextClick, props) { { onNextClick(props) } }
                    )
                }

                is PageContentProps.Image -> scope.item { PageImageView.Render(props = props) }
                is PageContentProps.Markup -> scope.item { PageTextView.Render(props, parser) }
                is PageContentProps.TextProps -> scope.item {
                    renderQuestion(props, onOptionChange, index)
                }

                is PageContentProps.Quote -> scope.item { PageQuoteView.Render(props = props) }
                // Spacer and Empty are matched as single values rather than by type, and every
                // spacer reuses the same shared content.
                PageContentProps.Spacer -> scope.item(content = PageComposables.spacerContent)
                is PageContentProps.Question -> scope.item {
                    // Position of this question among all question blocks on the page, or -1
                    val questionIndex = items.filterIsInstance<PageContentProps.Question>()
                        .indexOfFirst { it.id == props.id }
                    // The handler is rebuilt only when the density, spacing, coroutine scope or
                    // scroll state changes; border and initialPadding are read only when it is
                    // built.
                    val swipeHandler = remember(
                        questionState,
                        itemSpacing,
                        this@PageContentListContent.scope,
                        scrollState
                    ) {
                        SwipeDismissHandler(
                            border = border,
                            questionState = questionState,
                            itemSpacing = itemSpacing,
                            scope = this@PageContentListContent.scope,
                            initialPadding = initialPadding,
                            scrollState = scrollState,
                        )
                    }
                    QuestionAnswerField.Render(
                        props = props,
                        index = questionIndex,
                        onAnswerSelected = onAnswerSelected,
                        swipeHandler = swipeHandler,
                    )
                }

                is PageContentProps.Items -> {
                    val size = props.items.size
                    // Keys are null, so items are identified by position; the contentType getter
                    // and the renderer both receive the same list.
                    scope.items(
                        count = size,
                        key = null,
                        contentType = ListIndexGetter(props.items),
                        itemContent = ArticleItemRenderer(props.items, parser)
                    )
                }

                is PageContentProps.Answers -> {
                    // Emits a title item followed by one item per answer, so three answers yield
                    // four list items.
                    scope.item { TextSelectTitle(props = props) }
                    val size = props.answers.size
                    scope.items(
                        count = size,
                        key = null,
                        contentType = ListIndexGetterC(props.answers),
                        itemContent = AnswerOptionsContent(props.answers)
                    )
                }

                is PageContentProps.ItemProps -> {
                    val title = props.title
                    // Emits up to three parts in order: the optional title, the block items, then
                    // the optional quiz; a title with two items and no quiz gives three list
                    // items.
                    if (title != null) {
                        scope.item { TitleItem(props, title) }
                    }
                    val block_items = props.items
                    // A range is added only for a non-empty block list.
                    if (block_items.isNotEmpty()) {
                        val size = block_items.size
                        scope.items(
                            count = size,
                            key = null,
                            contentType = ListIndexGetterB(block_items),
                            itemContent = IndexedBlockRenderer(
                                block_items,
                                onItemClick,
                                props,
                                index
                            )
                        )
                    }
                    val quizItem = props.quizItem
                    if (quizItem != null) {
                        scope.item { QuizItemContent(quizItem, index) }
                    }
                }
                // Empty entries add nothing to the list.
                PageContentProps.Empty -> {}
            }
        }
    }

}
