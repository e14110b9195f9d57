/*
 * Maps each global state to the reader state of one lesson bookmark. The three course states are
 * checked in order: any error gives Error, full data gives Loaded, and anything else gives
 * Loading. The screen-viewed, back and orientation flows are built once per call and shared by
 * every result. In the Loaded state, the bookmark's pages come from the lesson's page content,
 * joined with the bookmark's saved page progress.
 */
package course.lesson.pages

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.course.store.CourseAction
import app.course.store.CoursePageState
import app.course.store.CourseState
import app.course.store.PageContentState
import com.jalvivo.obvibex.domain.core.error.ErrorType
import course.mapper.LessonBackClickedCoroutine
import course.mapper.LessonScreenViewedCoroutine
import course.mapper.LessonStateSyncCoroutine
import course.mapper.LessonViewStateMapper
import course.mapper.StopFollowingUserOrientation

/**
 * Written from its callers alone (LessonViewModelFactory builds it for one lesson bookmark; LessonViewModel maps the
 * global state through it): the reader's state for the bookmark [bookmarkId] of lesson [lessonId], opened at page
 * [index]. The actions are the lesson coroutines beside LessonViewStateMapper.
 */
class LessonPageStateMapper(
    private val mapper: LessonViewStateMapper,
    private val lessonId: String,
    private val bookmarkId: String,
    private val index: Int,
) : (GlobalState) -> ReaderState {

    /**
     * Runs again for every new global state, so every flow below is rebuilt each time. No flow is
     * reused across calls.
     */
    override fun invoke(state: GlobalState): ReaderState {
        val progressState = state.courseState.progressState
        val contentState = state.courseState.contentState
        // Each run of a flow builds a fresh coroutine over the mapper, so no coroutine state
        // outlives one run.
        val screenViewed = ActionFlow<suspend () -> Unit> { LessonScreenViewedCoroutine(mapper)() }
        val backClicked = ActionFlow<suspend () -> Unit> { LessonBackClickedCoroutine(mapper)() }
        val exitLandscapeOrientation = ActionFlow<suspend (Boolean) -> Unit> { play -> StopFollowingUserOrientation(mapper)(play) }

        // The lesson is non-null only when the content is a LoadedState. If several lessons share
        // the id, find takes the first.
        val lesson = (contentState as? CourseState.LoadedState)?.course?.lessons?.find { it.id == lessonId }
        val bookmark = lesson?.bookmarks?.find { it.id == bookmarkId }
        // Because lesson is non-null only for a LoadedState, the cast here holds. If no page
        // content is stored under pagesContentId, the result is null and the screen stays in
        // Loading.
        val pageContent = lesson?.let { (contentState as CourseState.LoadedState).pageContentState[it.pagesContentId] }

        return when {
            // Errors are checked first, so an error in any one of the three states wins even when
            // the others are loaded. Reload re-dispatches LoadCourseAction.
            progressState is CoursePageState.Error || contentState is CourseState.ErrorState ||
                pageContent is PageContentState.ErrorContent -> ReaderState.Error(
                screenViewed = screenViewed,
                backClicked = backClicked,
                exitLandscapeOrientation = exitLandscapeOrientation,
                errorType = ErrorType.UNKNOWN,
                reloadButtonClicked = ActionFlow<suspend () -> Unit> { mapper.actionDispatcher.dispatch(CourseAction.LoadCourseAction) },
            )
            // An unknown bookmark id or page content that is still loading leads to Loading, never
            // to Error.
            progressState is CoursePageState.Loaded && bookmark != null && pageContent is PageContentState.LoadedContent -> {
                // The bookmark's pages in the bookmark's order, numbered from 1.
                val pages = pageContent.coursePage.pages.associateBy { it.id }
                // Ids with no matching page are dropped, and the numbering counts only the pages
                // found. For example, bookmark pages a, x, b with content holding a and b give a
                // as page 1 of 2 and b as page 2 of 2.
                val bookmarkPages = bookmark.pages.mapNotNull { pages[it] }
                // When the bookmark has no progress entry this is null, and then every page's
                // pageState is null.
                val pagesProgress = progressState.bookmarkPageProgress[bookmark.id]?.pageState
                val pagesProps = ArrayList(
                    bookmarkPages.mapIndexed { pageIndex, page ->
                        PagesProps(
                            id = page.id,
                            // The page's blocks as the reader draws them.
                            contentProps = mapper.pageContentPropsMapper.lessonContentProps(
                                content = page.content,
                                pageId = page.id,
                                pageNumber = pageIndex + 1,
                                pageCount = bookmarkPages.size,
                                lessonId = lessonId,
                                lessonNumber = lesson.lessonNumber,
                                bookmarkId = bookmark.id,
                                pageState = pagesProgress?.get(page.id),
                                videoState = state.courseState.videoState,
                            ),
                            screenViewed = screenViewed,
                            pageNumber = pageIndex + 1,
                        )
                    },
                )
                // firstUnreadPageIndex passes on the constructor's index unchanged and is not
                // checked against the size of pagesProps. pageViewed captures the progressState of
                // this call.
                ReaderState.Loaded(
                    screenViewed = screenViewed,
                    backClicked = backClicked,
                    exitLandscapeOrientation = exitLandscapeOrientation,
                    title = bookmark.title,
                    bookmarkId = bookmark.id,
                    firstUnreadPageIndex = index,
                    pagesProps = pagesProps,
                    closeClicked = ActionFlow<suspend (PagesProps) -> Unit> { page ->
                        mapper.actionDispatcher.dispatch(
                            CourseAction.PageScreenCloseClickedAction(
                                pageId = page.id,
                                lessonNumber = lesson.lessonNumber,
                                lessonId = lessonId,
                                bookmarkId = bookmarkId,
                                pageNumber = page.pageNumber,
                            ),
                        )
                    },
                    pageViewed = ActionFlow<suspend () -> Unit> { LessonStateSyncCoroutine(mapper, progressState)() },
                )
            }
            else -> ReaderState.Loading(
                screenViewed = screenViewed,
                backClicked = backClicked,
                exitLandscapeOrientation = exitLandscapeOrientation,
            )
        }
    }
}
