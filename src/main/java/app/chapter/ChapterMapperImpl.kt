/*
 * Builds display-ready chapters from stored chapter models, resolving resource ids to text through
 * the string provider and passing image URLs to the URL localizer with the given localization map.
 * toChapter walks the chapter, its articles and their pages, and hands each page to the private
 * toPage extension. toPage converts each content item by its body kind and fills in answers,
 * selections and finished flags from the progress entity. toChapterSummary maps only chapter-level
 * fields. The mapper keeps no state beyond its two collaborators, so calls need no particular
 * order.
 */
package app.chapter

import com.jalvivo.obvibex.datacbt.models.ChapterModel
import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel
import com.jalvivo.obvibex.datacbt.models.PageModel
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import app.progress.model.CbtProgressEntity
import app.resources.StringResourceProvider
import app.resources.UrlLocalizer
import content.chapter.Article
import content.chapter.Chapter
import content.chapter.ChapterPreview
import content.chapter.Page

/**
 * Both collaborators are used on every mapping call; the chapter's imagePreviewUrl is the one
 * image URL passed through unlocalized.
 */
internal class ChapterMapperImpl(
  private val urlLocalizer: UrlLocalizer,
  private val resourcesProvider: StringResourceProvider,
) : ChapterMapper {

  /**
   * All pages of all articles are read against the same progress entity, so a chapter with two
   * articles of three pages each yields six pages that share one progress source. Started and
   * ended dates come from the chapterStates entry keyed by chapter id, and are null when the map
   * is null or has no entry.
   */
  override fun toChapter(
    chapter: ChapterModel,
    progress: CbtProgressEntity,
    imageLocalizationData: Map<String, Map<String, String>>,
  ): Chapter = Chapter(
    id = chapter.id,
    nextChapterId = chapter.nextChapterId,
    chapterNumber = chapter.chapterNumber,
    title = resourcesProvider.resolveResourceString(chapter.titleResId),
    imageUrl = urlLocalizer.localize(chapter.imageUrl, imageLocalizationData),
    imagePreviewUrl = chapter.imagePreviewUrl,
    articles = chapter.articles.map { article ->
      Article(
        id = article.id,
        title = resourcesProvider.resolveResourceString(article.titleResId),
        imageUrl = urlLocalizer.localize(article.imageUrl, imageLocalizationData),
        readTime = article.readTime,
        pages = article.pages.map { page ->
          page.toPage(progress, imageLocalizationData)
        }
      )
    },
    // The congrats page is always mapped without any stored progress
    congratsPage = chapter.congratsPage.toPage(
      progress = CbtProgressEntity(),
      imageLocalizationData = imageLocalizationData
    ),
    startedDate = progress.chapterStates?.get(chapter.id)?.startedDate,
    endedDate = progress.chapterStates?.get(chapter.id)?.endedDate
  )

  /**
   * Articles and pages are not mapped here, so no page progress is read and no URL goes through
   * the localizer.
   */
  override fun toChapterSummary(
    chapter: ChapterModel,
    progress: CbtProgressEntity
  ): ChapterPreview = ChapterPreview(
    id = chapter.id,
    chapterNumber = chapter.chapterNumber,
    title = resourcesProvider.resolveResourceString(chapter.titleResId),
    imagePreviewUrl = chapter.imagePreviewUrl,
    startedDate = progress.chapterStates?.get(chapter.id)?.startedDate,
    endedDate = progress.chapterStates?.get(chapter.id)?.endedDate,
  )

  /**
   * Inside the content lambda below, id means the content item's id; outside it, such as for
   * isFinished, id is the page's own id, and a missing page state counts as not finished.
   */
  private fun PageModel.toPage(
    progress: CbtProgressEntity,
    imageLocalizationData: Map<String, Map<String, String>>,
  ): Page = Page(
    id = id,
    content = content.map { item ->
      val id = item.id
      // This local id shadows the page id, so scale, question and selection lookups below are
      // keyed by content item id. A missing scale state gives a null selectedScale, and a missing
      // question state gives an empty enteredText.
      val order = item.order
      // This when is an expression with no else branch, so a new body kind leaves this mapping
      // uncompiled until a branch is added here.
      when (val itemModel = item.body) {
        // An empty body still produces an item, keeping its id and order, rather than being
        // dropped.
        PageContentBodyModel.Empty -> PageContent.Unknown(id = id, order = order)
        is PageContentBodyModel.Separator -> PageContent.Separator(id = id, order = order)
        is PageContentBodyModel.Button -> PageContent.Button(
          id = id,
          order = order,
          title = resourcesProvider.resolveResourceString(itemModel.titleResId)
        )
        is PageContentBodyModel.Image -> PageContent.Image(
          id = id,
          order = order,
          url = urlLocalizer.localize(itemModel.url, imageLocalizationData)
        )
        is PageContentBodyModel.MarkupText -> PageContent.MarkupText(
          id = id,
          order = order,
          text = resourcesProvider.resolveResourceString(itemModel.textResId)
        )
        is PageContentBodyModel.Scale -> PageContent.Scale(
          id = id,
          order = order,
          title = itemModel.titleResId?.let { resourcesProvider.resolveResourceString(it) },
          selectedScale = progress.scaleStates?.get(id)?.selectedScale
        )
        is PageContentBodyModel.Quote -> PageContent.Quote(
          id = id,
          order = order,
          text = resourcesProvider.resolveResourceString(itemModel.textResId),
          author = itemModel.authorResId?.let { resourcesProvider.resolveResourceString(it) }
        )
        is PageContentBodyModel.BulletList -> PageContent.BulletList(
          id = id,
          order = order,
          items = itemModel.items.map {
            // Title and subtitle are passed by position, and each is null when its resource id is
            // null.
            PageContent.BulletList.Item(
              it.titleResId?.let { resourcesProvider.resolveResourceString(it) },
              it.subtitleResId?.let { resourcesProvider.resolveResourceString(it) }
            )
          }
        )
        is PageContentBodyModel.Question -> PageContent.Question(
          id = id,
          order = order,
          type = when (itemModel.type) {
            // Model and domain question types are matched one to one; adding a model type requires
            // a branch here for the same exhaustiveness reason.
            PageContentBodyModel.Question.Type.SINGLE_LINE -> PageContent.Question.Type.SINGLE_LINE
            PageContentBodyModel.Question.Type.MULTI_LINE -> PageContent.Question.Type.MULTI_LINE
          },
          title = resourcesProvider.resolveResourceString(itemModel.titleResId),
          placeholder = resourcesProvider.resolveResourceString(itemModel.placeholderResId),
          enteredText = progress.questionStates?.get(id)?.enteredText ?: ""
        )
        is PageContentBodyModel.Checklist -> PageContent.Checklist(
          id = id,
          order = order,
          title = resourcesProvider.resolveResourceString(itemModel.titleResId),
          items = itemModel.items
            .map { PageContent.Checklist.Item(resourcesProvider.resolveResourceString(it.titleResId), it.isCorrect) }
        )
        is PageContentBodyModel.SelectableList -> PageContent.SelectableList(
          id = id,
          order = order,
          title = itemModel.titleResId?.let { resourcesProvider.resolveResourceString(it) },
          items = itemModel.items.map { item ->
            // Each item may reference one of the list's hints by id
            val hint = itemModel.hints?.firstOrNull { it.id == item.hintId }
              ?.let { model ->
                PageContent.SelectableList.Hint(
                  id = model.id,
                  title = resourcesProvider.resolveResourceString(model.titleResId),
                  message = model.messageResId?.let { resourcesProvider.resolveResourceString(it) }
                )
              }
            // The hint is null when the list has no hints or none matches hintId; with duplicate
            // hint ids the first wins. isSelected only checks that the item id is a key in
            // selectionStates, ignoring the stored value, and is false when the map is null.
            PageContent.SelectableList.Item(
              id = item.id,
              text = resourcesProvider.resolveResourceString(item.textResId),
              isCorrect = item.isCorrect,
              hint = hint,
              isSelected = progress.selectionStates?.containsKey(item.id) ?: false,
            )
          },
          isMultiSelectable = itemModel.isMultiSelectable
        )
      }
    },
    isFinished = progress.pageStates?.get(id)?.isFinished ?: false
  )
}
