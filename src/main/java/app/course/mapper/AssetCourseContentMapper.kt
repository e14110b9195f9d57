/*
 * Turns data-layer course and page-content models into domain objects. Resource ids are replaced
 * with text from StringProvider, and image and video URLs are resolved through UrlLocalizer
 * against the URL map given with each call. mapContentToDomain builds one PagesContent from a
 * comment list and the mapped pages. mapCourseToDomain builds a Course with its lessons, bookmarks
 * and resources. The class holds only its two collaborators, so the methods can be called in any
 * order.
 */
package app.course.mapper

import app.comments.Comment
import app.course.data.PagesContentSuspendLambda
import app.coursemodel.Bookmark
import app.coursemodel.Course
import app.coursemodel.DownloadState
import app.coursemodel.Lesson
import app.coursemodel.Resource
import com.jalvivo.obvibex.datacourse.models.course.CourseModel
import com.jalvivo.obvibex.datacourse.models.pagescontent.BodyModel
import com.jalvivo.obvibex.datacourse.models.pagescontent.PagesContentModel
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.obvibex.domaincoursemodel.models.data.pagescontent.Content
import content.pages.Page
import content.pages.PagesContent
import localization.StringProvider
import localization.UrlLocalizer

class CourseContentMapper(
    private val urlLocalizer: UrlLocalizer,
    private val resourcesProvider: StringProvider,
) {

    /**
     * getCommentIsLiked runs once for each manager comment, one after another in model order. The
     * user comments come from the caller, not from the model.
     */
    internal suspend fun mapContentToDomain(
        model: PagesContentModel,
        urlMap: Map<String, Map<String, String>>,
        getCommentIsLiked: PagesContentSuspendLambda,
        userComments: List<Comment.UserComment>,
    ): PagesContent {
        // User comments come first, sorted newest first, and the manager comments follow in model
        // order; the two groups are never merged by date. For example, user comments from the 1st
        // and the 3rd plus manager comments m1 and m2 give [3rd, 1st, m1, m2].
        val comments = userComments.sortedWith(DescendingOrderComparator()) +
                model.comments.map { commentModel ->
                    val isLiked = getCommentIsLiked(commentModel.id)
                    // The arguments are positional: likes count, id, text, user name, liked flag.
                    // The user name is passed through getString just like the text, so the model
                    // carries a resource key in that field.
                    Comment.ManagerComment(
                        commentModel.likesCount,
                        commentModel.id,
                        resourcesProvider.getString(commentModel.textResId),
                        resourcesProvider.getString(commentModel.userName),
                        isLiked
                    )
                }

        // Pages and their content entries keep the model's list order. Nothing here sorts by the
        // order field, which is only copied onto each content item.
        val pages = model.pages.map { page ->
            Page(
                id = page.id,
                content = ArrayList(page.content.map { content ->
                    val id = content.id
                    // Every branch below copies id and order unchanged; SelectableList and
                    // BulletList take the id as listId.
                    val order = content.order

                    // Body types that have no branch become Content.Unsupported instead of
                    // failing. A video whose typename is neither "None" nor "Ai" throws
                    // IllegalArgumentException and aborts the whole mapping. For a scale question,
                    // the boundary texts are the raw min and max numbers, and the point count is
                    // (max - min) / step + 1; for example, min 0, max 10 and step 2 give 6 points.
                    when (val body = content.body) {
                        is BodyModel.Image -> Content.Image(
                            id = id,
                            url = urlLocalizer.resolveUrl(body.url, urlMap),
                            order = order,
                            height = body.height,
                            width = body.width,
                        )
                        is BodyModel.Video -> Content.Video(
                            id = id,
                            order = order,
                            url = urlLocalizer.resolveUrl(body.url, urlMap),
                            videoType = when (val type = body.description.typename) {
                                "None" -> Content.Video.Type.NONE
                                "Ai" -> Content.Video.Type.AI
                                else -> throw IllegalArgumentException("Unknown __typename: $type")
                            }
                        )
                        is BodyModel.SelectableList -> Content.SelectableList(
                            order = order,
                            listId = id,
                            title = body.titleResId?.let { resourcesProvider.getString(it) },
                            list = body.items.map { listItem ->
                                Content.SelectableList.Item(
                                    listItem.id,
                                    resourcesProvider.getString(listItem.textResId)
                                )
                            }
                        )
                        is BodyModel.MarkupText -> Content.MarkupText(
                            id = id,
                            order = order,
                            markupText = resourcesProvider.getString(body.textResId)
                        )
                        is BodyModel.Separator -> Content.Separator(
                            id = id,
                            order = order,
                        )
                        is BodyModel.Spacing -> Content.Spacing(
                            id = id,
                            order = order,
                            layoutSize = body.value
                        )
                        is BodyModel.Button -> Content.Button(
                            id = id,
                            order = order,
                            text = resourcesProvider.getString(body.titleResId)
                        )
                        is BodyModel.BulletList -> Content.BulletList(
                            order = order,
                            listId = id,
                            items = body.items.map {
                                // A bullet item's title is optional, and missing text ids give an
                                // empty list rather than null, so every item has a texts list.
                                Content.BulletList.Item(
                                    title = it.titleResId?.let { resourcesProvider.getString(it) },
                                    texts = it.textsResId.orEmpty().map(resourcesProvider::getString)
                                )
                            }
                        )
                        is BodyModel.CalorieTracker -> Content.CalorieTracker(
                            id = id,
                            order = order,
                        )
                        is BodyModel.ScaleQuestion -> Content.ScaleQuestion(
                            pageId = order,
                            title = body.titleResId?.let { resourcesProvider.getString(it) },
                            leftBoundaryText = body.minValue.toString(),
                            rightBoundaryText = body.maxValue.toString(),
                            scalePointCount = (body.maxValue - body.minValue) / body.step + 1,
                            contentId = id
                        )
                        is BodyModel.MealPlan -> Content.MealPlan(
                            id = id,
                            order = order,
                        )
                        is BodyModel.Comments -> Content.Comments(
                            id = id,
                            order = order,
                        )
                        is BodyModel.TrainingCollectionCard -> Content.TrainingCollectionCard(
                            id = id,
                            order = order,
                            collectionImage = body.femaleId.toString(),
                            collectionDescription = body.maleId.toString()
                        )
                        is BodyModel.Resources -> Content.Resources(
                            id = id,
                            order = order,
                            resourcesIds = body.ids
                        )
                        else -> Content.Unsupported(
                            id = id,
                            order = order,
                        )
                    }
                })
            )
        }

        // Bookmarks are always empty in this result, and the pages are copied into a fresh
        // ArrayList.
        return PagesContent(
            id = model.id,
            comments = comments,
            pages = ArrayList(pages),
            bookmarks = emptyList()
        )
    }

    /**
     * The course type comes from the caller rather than the model. Every resource starts as
     * NotDownloaded no matter what state it had earlier, so download progress has to be applied
     * after this mapping. A bookmark's activity text is resolved only when its resource id is
     * present.
     */
    internal fun mapCourseToDomain(
        course: CourseModel,
        courseType: CourseType
    ) = Course(
        id = course.id,
        lessons = ArrayList(course.lessons.map { lesson ->
            Lesson(
                bookmarks = lesson.bookmarks.map { bookmark ->
                    Bookmark(
                        id = bookmark.id,
                        duration = bookmark.duration,
                        title = resourcesProvider.getString(bookmark.titleResId),
                        activity = bookmark.activityResId?.let { resourcesProvider.getString(it) },
                        pages = bookmark.pages,
                    )
                },
                id = lesson.id,
                lessonNumber = lesson.lessonNumber,
                pagesContentId = lesson.pagesContentId,
                resources = lesson.resources.map { resource ->
                    Resource(
                        id = resource.id,
                        url = resource.url,
                        previewImageUrl = resource.previewImageUrl,
                        title = resourcesProvider.getString(resource.titleResId),
                        sizeKb = resource.sizeInKiloBytes,
                        type = resource.type,
                        downloadState = DownloadState.NotDownloaded,
                    )
                },
                title = resourcesProvider.getString(lesson.titleResId)
            )
        }),
        title = resourcesProvider.getString(course.titleResId),
        courseType = courseType,
    )
}
