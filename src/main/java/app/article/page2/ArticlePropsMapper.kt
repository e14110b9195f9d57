package app.article.page2

import actions.ActionFlow
import app.providers3.ArticleOpenState
import app.providers3.ReadingEvent
import app.providers3.ReadingState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageState
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent

/**
 * Written from its callers (ArticlePageDependencies, the page actions that read its dispatcher)
 * and the first commit's compiled mapper (PagePropsFlowMapper, written for another form of the
 * props): the page of the article being read, its blocks in their order, each as its props.
 * A button goes on once every answerable block of the page (question, list, scale) is answered.
 * Anything but a page being read is Initial.
 */
class ArticlePropsMapper(val actionDispatcher: ActionDispatcher) {

    internal fun map(readingState: ReadingState, dependencies: ArticlePageDependencies): ArticlePageState {
        val loaded = readingState as? ReadingState.Loaded ?: return ArticlePageState.Initial
        val reading = loaded.articleState as? ArticleOpenState.OpenState.Reading ?: return ArticlePageState.Initial
        // getValue throws when the article id is not in the chapter; the position must lie inside its pages.
        val article = loaded.articles.getValue(reading.articleId)
        val page = article.pages[reading.currentPagePosition]
        val answered = page.content.all { content ->
            when (content) {
                is PageContent.Question -> content.enteredText.isNotBlank()
                is PageContent.SelectableList -> content.items.any { it.isSelected }
                is PageContent.Scale -> content.selectedScale != null
                else -> true
            }
        }
        val props = ArrayList<Any>(page.content.size)
        page.content.sortedBy { it.order }.mapTo(props) { content -> toProps(content, answered) }
        return ArticlePageState.Loaded(
            pageId = page.id,
            pageFinished = page.isFinished,
            currentPagePosition = reading.currentPagePosition,
            totalPagesCount = article.pages.size,
            isNutritionDuringWar = loaded.isNutritionDuringWar,
            pageContent = props,
            closeClicked = ActionFlow(reading) { quitAction(reading, dependencies) },
            backClicked = ActionFlow(reading) { previousAction(reading, dependencies) },
        )
    }

    private fun toProps(content: PageContent, answered: Boolean): PageContentProps = when (content) {
        is PageContent.Image -> PageContentProps.Image(content.url)
        is PageContent.MarkupText -> PageContentProps.MarkupText(content.text)
        is PageContent.Separator -> PageContentProps.Separator
        is PageContent.Button -> PageContentProps.Button(
            content.title, answered, ActionFlow(content to answered) { nextClickedAction(this) },
        )
        is PageContent.BulletList -> PageContentProps.BulletList(
            content.items.map { PageContentProps.BulletList.Item(it.title, it.subTitle) },
        )
        is PageContent.Checklist -> PageContentProps.Checklist(
            content.title, content.items.map { PageContentProps.Checklist.Item(it.title, it.isCorrect) },
        )
        is PageContent.Quote -> PageContentProps.Quote(content.text, content.author)
        is PageContent.Scale -> PageContentProps.Scale(
            content.title, content.selectedScale, ActionFlow(content) { score: Int -> scaleSelectedAction(this, content, score) },
        )
        is PageContent.Question -> PageContentProps.Question(
            when (content.type) {
                PageContent.Question.Type.SINGLE_LINE -> PageContentProps.Question.Type.SINGLE_LINE
                PageContent.Question.Type.MULTI_LINE -> PageContentProps.Question.Type.MULTI_LINE
            },
            content.title,
            content.placeholder,
            content.enteredText,
            ActionFlow(content) { text: String -> saveQuestionTextAction(this, content, text) },
        )
        is PageContent.SelectableList -> {
            // Only the first selected item can give the hint.
            val selected = content.items.firstOrNull { it.isSelected }
            val hint = selected?.hint
            PageContentProps.SelectableList(
                title = content.title,
                isMultiSelectable = content.isMultiSelectable,
                hasSkippedItem = content.items.none { it.isSelected },
                items = content.items.map { item ->
                    PageContentProps.SelectableList.Item(
                        item.id, item.text, item.isCorrect, item.isSelected,
                        ActionFlow(item) { actionDispatcher.dispatch(ReadingEvent.SelectListItem(content.id, item)) },
                    )
                },
                selectedHint = hint?.let { PageContentProps.SelectableList.Hint(it.id, it.title, it.message, selected.isCorrect) },
            )
        }
        is PageContent.Unknown -> PageContentProps.Spacer
    }
}
