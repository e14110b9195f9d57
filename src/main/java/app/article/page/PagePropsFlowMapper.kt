/*
 * Turns each reading state into an ArticlePageState for a downstream collector. When the state is
 * loaded and an article is being read, emit finds the current page and sorts its content. It then
 * maps each item to a props object whose callbacks wrap the presenter's action dispatcher. Finally
 * it emits a Loaded state with the page position, the page count and two page-level actions.
 * Otherwise it emits Initial. Exactly one state goes downstream per incoming value.
 */
package app.article.page

import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageState
import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageViewModel
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import app.action.SuspendAction
import app.providers3.ArticleOpenState
import app.providers3.ReadingState
import app.article.page2.ArticlePageDependencies
import app.article.page2.ButtonSelectLambda
import app.article.page2.ParagraphActionLambda
import app.article.page2.PrimaryPageActionLambda
import app.article.page2.QuestionPropsLambda
import app.article.page2.QuizAnswerLambda
import app.article.page2.SecondaryPageActionLambda
import app.article.page2.SortComparator
import app.article.page2.ActionDispatcherHolder
import kotlinx.coroutines.flow.FlowCollector
import content.answerable.answerableContentTypes
import content.chapter.Article
import content.chapter.Page

/**
 * presenter supplies the dependencies whose action dispatcher and page actions every Loaded state
 * refers to.
 */
class PagePropsFlowMapper<T>(
    val downstream: FlowCollector<Any>,
    val presenter: ArticlePageViewModel,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a ReadingState throws ClassCastException instead of being skipped.
        val headerState = value as ReadingState
        val implToUse: ArticlePageDependencies = presenter.mapper
        val pageState: ArticlePageState
        if (headerState is ReadingState.Loaded) {
            val openState: ArticleOpenState = headerState.articleState
            val isNutritionDuringWar = headerState.isNutritionDuringWar
            if (openState is ArticleOpenState.OpenState.Reading) {
                val articles: Map<String, Article> = headerState.getArticles()
                val reading = openState
                // getValue throws NoSuchElementException when the reading article id is not in the
                // map.
                val article = articles.getValue(reading.articleId)
                // currentPagePosition must be a valid index into pages, or this throws; the
                // element must also be a Page.
                val page = article.pages[reading.currentPagePosition] as Page
                val pageId = page.id
                val pageContent: List<PageContent> = page.content
                val finished = page.finished
                // size counts the article's pages, not the content items on this page.
                val size = article.pages.size
                // Props follow the order given by SortComparator(0), not the stored content order.
                val inner = pageContent.sortedWith(SortComparator(0))
                // Capacity equals the content count, since each item yields exactly one props
                // entry.
                val props: ArrayList<PageContentProps> = ArrayList<PageContentProps>(inner.size)
                for (content in inner) {
                    // Example for the check below: a page with an unanswered Quiz (points null)
                    // and an answered Question gives false. Once the quiz has points it gives
                    // true. A page with only paragraphs also gives true, because its answerable
                    // list is empty.
                    val actionDispatcher: ActionDispatcherHolder = implToUse.actionDispatcher
                    // True when the page has no answerable items or all of them are answered.
                    val isLastReadItem = answerableContentTypes.flatMap { pageContent.filterIsInstance(it) }.isEmpty() ||
                        answerableContentTypes.flatMap { pageContent.filterIsInstance(it) }.all { item ->
                            when (item) {
                                is PageContent.Quiz -> item.points != null
                                is PageContent.ButtonGroup -> item.buttons.any { it.selected }
                                is PageContent.Question -> item.answer.isNotEmpty()
                                else -> true
                            }
                        }
                    // The when has no else branch, so every PageContent subtype needs a branch
                    // here.
                    val propsItem: PageContentProps = when (content) {
                        is PageContent.Divider -> PageContentProps.Separator
                        is PageContent.Spacer -> PageContentProps.Empty
                        is PageContent.Heading -> PageContentProps.HeadingProps(content.text)
                        is PageContent.Subheading -> PageContentProps.SubheadingProps(content.text)
                        is PageContent.Image -> PageContentProps.ImageProps(content.url, content.caption)
                        is PageContent.Paragraph -> {
                            // Paragraph blocks carry the page-wide isLastReadItem flag; the
                            // callback wraps the shared action dispatcher.
                            val callback = SuspendAction(null, ParagraphActionLambda(actionDispatcher, null))
                            PageContentProps.PageContentBlock(content.text, isLastReadItem, callback)
                        }
                        is PageContent.Quiz -> {
                            // The callback captures this quiz. points passes through as is, and
                            // the check above treats null as unanswered.
                            val callback = SuspendAction(null, QuizAnswerLambda(actionDispatcher, content, null))
                            PageContentProps.PageContentSlot(content.text, content.points, callback)
                        }
                        is PageContent.Question -> {
                            // Maps each domain question type to the props type one to one; a new
                            // type needs a branch here.
                            val type = when (content.type) {
                                PageContent.Question.Type.SINGLE_LINE -> PageContentProps.Question.Type.SINGLE_LINE
                                PageContent.Question.Type.MULTI_LINE -> PageContentProps.Question.Type.MULTI_LINE
                            }
                            val callback = SuspendAction(null, QuestionPropsLambda(actionDispatcher, content, null))
                            PageContentProps.Question(content.id, type, content.text, content.hint, content.answer, callback)
                        }
                        is PageContent.BulletList -> {
                            val items = content.items.map { PageContentProps.BulletListProps.TitleProps(it.title, it.subtitle) }
                            PageContentProps.BulletListProps(items)
                        }
                        is PageContent.Checklist -> {
                            val items = content.items.map { PageContentProps.ChecklistProps.ChecklistItemProps(it.text, it.checked) }
                            PageContentProps.ChecklistProps(content.title, items)
                        }
                        is PageContent.ButtonGroup -> {
                            val buttons = content.buttons
                            // Each button's callback captures both the group id and that button.
                            val items = buttons.map {
                                PageContentProps.ItemProps.PageContentFooterButtons(
                                    it.title,
                                    it.subtitle,
                                    it.icon,
                                    it.selected,
                                    SuspendAction(null, ButtonSelectLambda(actionDispatcher, content.id, it, null)),
                                )
                            }
                            // With several selected buttons, as in a multi-select group, only the
                            // first one's link feeds the footer.
                            val selected = buttons.firstOrNull { it.selected }
                            // noneSelected is also true for an empty button list.
                            val noneSelected = buttons.none { it.selected }
                            val link = selected?.link
                            // Example: when nothing is selected, or the first selected button has
                            // no link, footerLink is null. The icon comes from the selected
                            // button, not from the link.
                            val footerLink = if (selected != null && link != null) {
                                PageContentProps.ItemProps.QuizItemProps(link.title, link.url, link.label, selected.icon)
                            } else {
                                null
                            }
                            PageContentProps.ItemProps(content.title, content.multiSelect, noneSelected, items, footerLink)
                        }
                    }
                    props.add(propsItem)
                }
                // Both page-level actions capture the same dependencies and the open state from
                // this emission.
                val propsMapper = SuspendAction(null, PrimaryPageActionLambda(implToUse, openState, null))
                val callback2 = SuspendAction(null, SecondaryPageActionLambda(implToUse, openState, null))
                // The position is the same index used to pick the page, so it runs from 0 to size
                // minus 1.
                pageState = ArticlePageState.Loaded(
                    pageId,
                    finished,
                    reading.currentPagePosition,
                    size,
                    isNutritionDuringWar,
                    props,
                    propsMapper,
                    callback2,
                )
            } else {
                // Any article state other than Reading yields Initial.
                pageState = ArticlePageState.Initial
            }
        } else {
            // A reading state that is not Loaded also yields Initial.
            pageState = ArticlePageState.Initial
        }
        // emit suspends until the downstream collector has taken the state.
        downstream.emit(pageState)
    }
}
