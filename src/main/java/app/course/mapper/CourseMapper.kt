/*
 * Turns course repository DTOs into the app's course models. toCourseModel builds a Course whose
 * lessons come from chapters sorted by number, each lesson holding bookmarks with no page ids.
 * toChapterPages builds the page content for one chapter. Every page of every article becomes a
 * Page of mapped content blocks, and the articles, sorted by number, become bookmarks that list
 * their page ids. Both paths turn minutes into bookmark duration through TIME_MULTIPLIER.
 */
package app.course.mapper

import com.jalvivo.obvibex.datacontentbuilder.ContentBuilderMapper
import com.jalvivo.obvibex.datacontentbuilder.ContentOrderComparator
import com.jalvivo.obvibex.datacontentbuilder.dto.ButtonContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.ImageContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.ListContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.MarkdownTextContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.SpacerContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.TitleContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.UnsupportedContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.VideoContentDto
import com.jalvivo.obvibex.datacourse.repository.ChapterDto
import com.jalvivo.obvibex.datacourse.repository.CourseDto
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.obvibex.domaincoursemodel.models.data.pagescontent.Content
import app.comments.Comment
import content.pages.Page
import content.pages.PagesContent
import app.coursemodel.Bookmark
import app.coursemodel.Course
import app.coursemodel.Lesson

class CourseMapper(private val contentBuilderMapper: ContentBuilderMapper) {

    /**
     * Pages are gathered in the order chapter.articles arrives in, while bookmarks are sorted by
     * article number. The pagesContentId argument becomes the result's id as given.
     */
    fun toChapterPages(
        chapter: ChapterDto,
        pagesContentId: String,
        lessonId: String
    ): PagesContent {
        // Comments are not loaded here, so the result always carries an empty comment list.
        val commentModelsFake = emptyList<Comment>()

        // Each article's pages are flattened into one list. Within a page, blocks are sorted by
        // ContentOrderComparator before mapping, and each mapped block keeps its DTO's id and
        // order.
        val pages = chapter.articles.flatMap { it.pages }.map { pageDto ->
            val content: List<Content?> = pageDto.content
                .sortedWith(ContentOrderComparator())
                .map { content ->
                    val id = content.id
                    val order = content.order
                    // Markdown and title blocks both become Content.Text. A list item with no
                    // subtitle gets a one-entry subtitle list holding an empty string. Spacer size
                    // is turned into a string for its type, and videos always get Video.Type.NONE.
                    // Unsupported and any other types map to null.
                    when (content) {
                        is MarkdownTextContentDto -> Content.Text(id, order, content.element.text)
                        is ButtonContentDto -> Content.Button(id, order, content.element.title)
                        is TitleContentDto -> Content.Text(id, order, content.element.text)
                        is ListContentDto -> Content.BulletList(
                            order = order,
                            listId = id,
                            items = content
                                .element
                                .items
                                .map { Content.BulletList.Item(it.title, listOf(it.subtitle ?: "")) }
                        )
                        is ImageContentDto ->
                            Content.Image(
                                id = id,
                                url = content.element.url,
                                order = order,
                                width = content.element.width,
                                height = content.element.height
                            )
                        is SpacerContentDto ->
                            Content.Spacer(
                                id = id,
                                order = order,
                                type = content.element.size.toString()
                            )
                        is VideoContentDto ->
                            Content.Video(
                                id = id,
                                order = order,
                                url = content.element.url,
                                videoType = Content.Video.Type.NONE
                            )

                        is UnsupportedContentDto -> null
                        else -> null
                    }
                }
            // Null entries are dropped so a page holds only mapped blocks; a page with only
            // unsupported blocks still yields a Page with empty content.
            Page(id = pageDto.id, content = ArrayList(content.filterNotNull()))
        }
        val items = chapter.articles
            .sortedWith(ArticleOrderComparator())
            .map {
                // Duration is durationMins times 60, so 5 becomes 300; pages lists the article's
                // page ids in their given order.
                Bookmark(
                    duration = it.durationMins * TIME_MULTIPLIER,
                    id = it.id,
                    title = it.title,
                    activity = it.activity,
                    pages = it.pages.map { page -> page.id }
                )
            }
        return PagesContent(
            id = pagesContentId,
            comments = commentModelsFake,
            pages = ArrayList(pages),
            bookmarks = items
        )
    }

    companion object {
        private const val TIME_MULTIPLIER = 60

        /**
         * Lives in the companion, so callers in the module need no CourseMapper instance.
         */
        internal fun toCourseModel(course: CourseDto, courseType: CourseType): Course {
            // Chapters are sorted ascending by number, and each lesson's bookmarks are sorted by
            // ArticleIndexComparator with empty page lists.
            val lessons = course.chapters.sortedBy { it.number }.map { chapterDto ->
                val items = chapterDto.articles
                    .sortedWith(ArticleIndexComparator())
                    .map {
                        Bookmark(
                            duration = it.durationMins * TIME_MULTIPLIER,
                            id = it.id,
                            title = it.title,
                            activity = it.activity,
                            pages = emptyList()
                        )
                    }
                // The chapter id serves as both lesson id and pagesContentId; resources are always
                // empty.
                Lesson(
                    id = chapterDto.id,
                    lessonNumber = chapterDto.number,
                    pagesContentId = chapterDto.id,
                    bookmarks = items,
                    resources = emptyList(),
                    title = chapterDto.title
                )
            }
            return Course(
                id = course.id,
                lessons = ArrayList(lessons),
                title = course.title,
                courseType = courseType
            )
        }
    }

}
