/*
 * Reduces a CourseState and a CourseAction to a new CourseState, building each result with
 * data-class copy calls and map plus operations rather than changing the input objects. The state
 * has three parts that move separately: contentState holds the course and each lesson's page
 * content, progressState holds bookmark and page progress, and videoState holds the player of one
 * page. Most branches act only when their part is already in its loaded or in-progress form and
 * otherwise return the state unchanged, so such actions are dropped if they arrive before the
 * matching loaded action. Comment actions are passed to commentsReducer, and any unmatched action
 * returns the same state.
 */
package app.course.store

import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import app.progress.LessonBookmarkProgress
import app.progress.LessonBookmarkState
import app.progress.PageProgress
import app.progress.PageState
import app.dagger.factories.PlayerState2
import durations.DurationConstants
import java.time.Duration

/**
 * A function object of type (CourseState, CourseAction) -> CourseState, so it can be called or
 * passed wherever a plain reducer function is expected; commentsReducer is its only dependency.
 */
internal class CancelDowngradeLambda(
    @JvmField val commentsReducer: CourseReducer,
) : (CourseState, CourseAction) -> CourseState {

    /**
     * Branch order matters: StartLoadVideoAction, VideoEndedAction and TimerIncrementAction are
     * matched before the general CourseAction.PlayerAction branch, which would otherwise catch
     * them and drop them through its inner else.
     */
    override fun invoke(
        state: CourseState,
        action: CourseAction,
    ): CourseState =
        when (action) {
            is CourseAction.CourseContentAction.CourseContentResetAction -> {
                // Going back to InitialState discards the course and every lesson's page content,
                // while progressState and videoState are kept as they were.
                state.copy(contentState = CourseState.InitialState)
            }

            is CourseAction.CourseContentAction.CourseContentLoadingAction -> {
                // Only contentState changes here, so progress and video state survive a reload of
                // the course.
                state.copy(contentState = CourseState.LoadingState)
            }

            is CourseAction.CourseContentAction.CourseContentLoadedAction -> {
                state.copy(
                    contentState = CourseState.LoadedState(
                        course = action.course,
                        pageContentState = action.course.lessons.associate {
                            it.id to PageContentState.InitialContent
                        }
                    )
                )
            }

            is CourseAction.CourseContentAction.CourseContentLoadingErrorAction -> {
                // The error replaces any loaded course, so lesson-load and download actions are
                // ignored until a new CourseContentLoadedAction arrives.
                state.copy(
                    contentState = CourseState.ErrorState(
                        error = action.error
                    )
                )
            }

            is CourseAction.CourseProgressAction.CourseProgressLoadingAction -> {
                // Leaving the Loaded form makes every progress branch below return the state
                // unchanged until progress is loaded again.
                state.copy(
                    progressState = CoursePageState.Loading
                )
            }

            is CourseAction.CourseProgressAction.CourseProgressLoadedAction -> {
                // bookmarkPageProgress starts empty on each progress load, so page progress
                // gathered earlier is dropped and is rebuilt only by PageProgressLoadedAction or
                // the page and answer actions.
                state.copy(
                    progressState = CoursePageState.Loaded(
                        courseProgress = action.courseProgress,
                        lessonBookmarkProgress = action.lessonBookmarkProgress,
                        bookmarkPageProgress = mapOf()
                    )
                )
            }

            is CourseAction.CourseProgressAction.CourseProgressLoadingErrorAction -> {
                state.copy(
                    progressState = CoursePageState.Error(
                        error = action.error
                    )
                )
            }

            is CourseAction.CourseProgressAction.ReadLessonBookmarkAction -> {
                (state.progressState as? CoursePageState.Loaded)?.let { progressState ->
                    val currentBookmarksStates = progressState.lessonBookmarkProgress.lessonBookmarkState
                    val bookmarkId = action.bookmarkId
                    val bookmarkState = LessonBookmarkState(
                        id = bookmarkId,
                        finishedDate = action.finishedDate
                    )
                    // Map plus replaces an entry with the same id, so reading a bookmark twice
                    // keeps only the latest finishedDate; e.g. {a to d1} plus (a to d2) gives {a
                    // to d2}.
                    val bookmarksStates = currentBookmarksStates + (bookmarkId to bookmarkState)
                    state.copy(
                        progressState = progressState.copy(
                            lessonBookmarkProgress = LessonBookmarkProgress(
                                lessonBookmarkState = bookmarksStates
                            )
                        )
                    )
                } ?: state
            }

            is CourseAction.LessonBookmarkAction.LessonSavedAction -> {
                (state.progressState as? CoursePageState.Loaded)?.let { progressState ->
                    val currentBookmarksStates =
                        progressState.lessonBookmarkProgress.lessonBookmarkState
                    // the new bookmark states are written into the current map
                    val bookmarksStates = action.bookmarksId.map {
                        // Every listed id gets the same action.date; a repeated id in bookmarksId
                        // just writes the same value twice, ids not listed keep their entries, and
                        // toMutableMap makes a copy, so currentBookmarksStates itself is left as
                        // it was.
                        it to LessonBookmarkState(
                            id = it,
                            finishedDate = action.date
                        )
                    }.toMap(currentBookmarksStates.toMutableMap())
                    state.copy(
                        progressState = progressState.copy(
                            lessonBookmarkProgress = LessonBookmarkProgress(lessonBookmarkState = bookmarksStates)
                        )
                    )
                } ?: state
            }

            is CourseAction.LessonBookmarkAction.ChangeStartDateAction -> {
                (state.progressState as? CoursePageState.Loaded)?.let { progressState ->
                    state.copy(
                        progressState = progressState.copy(
                            courseProgress = progressState.courseProgress.copy(
                                startedDate = action.startDate
                            )
                        )
                    )
                } ?: state
            }

            is CourseAction.CourseProgressAction.ReadPageAction -> {
                (state.progressState as? CoursePageState.Loaded)?.let { progressState ->
                    val currentBookmarkPageProgress = progressState.bookmarkPageProgress
                    val bookmarkId = action.bookmarkId
                    // A bookmark without page progress yet starts from an empty page map, so the
                    // first page read under it creates the bookmark entry.
                    val bookmarkPageProgress =
                        currentBookmarkPageProgress.getOrElse(bookmarkId) {
                            PageProgress(pageState = mapOf())
                        }
                    val pageId = action.pageId
                    // Reading a page marks it finished and replaces its selections and scale
                    // answers with the ones carried by the action, discarding anything the click
                    // branches below recorded for that page.
                    val pageState = PageState(
                        id = pageId,
                        isFinished = true,
                        selections = action.selections,
                        scaleQuestions = action.scales
                    )
                    // Both maps are rebuilt with plus: the page entry replaces any earlier one for
                    // pageId and the new PageProgress replaces the bookmark's old one, leaving
                    // other bookmarks and pages untouched.
                    state.copy(
                        progressState = progressState.copy(
                            bookmarkPageProgress = currentBookmarkPageProgress + (
                                bookmarkId to PageProgress(
                                    pageState = bookmarkPageProgress.pageState + (pageId to pageState)
                                )
                            )
                        )
                    )
                } ?: state
            }

            is CourseAction.ScaleQuestionItemClickedAction -> {
                (state.progressState as? CoursePageState.Loaded)?.let { progressState ->
                    val currentBookmarkPageProgress = progressState.bookmarkPageProgress
                    val bookmarkId = action.bookmarkId
                    val bookmarkPageProgress =
                        currentBookmarkPageProgress.getOrElse(bookmarkId) {
                            PageProgress(mapOf())
                        }
                    val pageId = action.scaleQuestionState.pageId
                    // A page not seen before is created unfinished with no answers, so answering a
                    // scale question never by itself marks a page finished.
                    val pageState = bookmarkPageProgress.pageState.getOrElse(pageId) {
                        PageState(
                            id = action.scaleQuestionState.pageId,
                            isFinished = false,
                            selections = listOf(),
                            scaleQuestions = listOf()
                        )
                    }.let { pageState ->
                        pageState.copy(
                            scaleQuestions = pageState.scaleQuestions
                                .filterNot {
                                    // Removing any earlier answer with the same id before
                                    // appending keeps at most one answer per question id, the
                                    // newest last; e.g. answers [q1, q2] plus a new q1 give [q2,
                                    // q1].
                                    it.id == action.scaleQuestionState.id
                                }
                                .plus(action.scaleQuestionState)
                        )
                    }
                    // Same two-level update as the read-page branch: the page replaces its old
                    // entry inside the bookmark, and the bookmark's PageProgress replaces the old
                    // one.
                    state.copy(
                        progressState = progressState.copy(
                            bookmarkPageProgress = currentBookmarkPageProgress + (
                                bookmarkId to PageProgress(
                                    pageState = bookmarkPageProgress.pageState + (pageId to pageState)
                                )
                            )
                        )
                    )
                } ?: state
            }

            is CourseAction.SelectableListItemClickedAction -> {
                (state.progressState as? CoursePageState.Loaded)?.let { progressState ->
                    val currentBookmarkPageProgress = progressState.bookmarkPageProgress
                    val bookmarkId = action.bookmarkId
                    val bookmarkPageProgress =
                        currentBookmarkPageProgress.getOrElse(bookmarkId) {
                            PageProgress(mapOf())
                        }
                    val pageId = action.selectionState.pageId
                    // An existing page keeps its isFinished value here, as in the scale branch, so
                    // changing an answer on a finished page leaves it finished.
                    val pageState = bookmarkPageProgress.pageState.getOrElse(pageId) {
                        PageState(
                            id = pageId,
                            isFinished = false,
                            selections = listOf(),
                            scaleQuestions = listOf()
                        )
                    }.let { pageState ->
                        pageState.copy(
                            selections = pageState.selections
                                .filterNot {
                                    // Selections are matched by listId, so each list on a page
                                    // keeps one selection: choosing again in the same list
                                    // replaces the earlier choice and moves it to the end.
                                    it.listId == action.selectionState.listId
                                }
                                .plus(action.selectionState)
                        )
                    }
                    state.copy(
                        progressState = progressState.copy(
                            bookmarkPageProgress = currentBookmarkPageProgress + (
                                bookmarkId to PageProgress(
                                    pageState = bookmarkPageProgress.pageState + (pageId to pageState)
                                )
                            )
                        )
                    )
                } ?: state
            }

            is CourseAction.CourseProgressAction.PageProgressLoadedAction -> {
                (state.progressState as? CoursePageState.Loaded)?.let { progressState ->
                    state.copy(
                        progressState = progressState.copy(
                            bookmarkPageProgress = progressState.bookmarkPageProgress + (
                                action.bookmarkId to action.pageProgress
                            )
                        )
                    )
                } ?: state
            }

            is CourseAction.LessonLoadAction.LoadingAction -> {
                (state.contentState as? CourseState.LoadedState)?.let { contentState ->
                    state.copy(
                        contentState = contentState.copy(
                            pageContentState = contentState.pageContentState + (
                                action.lessonId to PageContentState.LoadingContent
                            )
                        )
                    )
                } ?: state
            }

            is CourseAction.LessonLoadAction.LoadedAction -> {
                (state.contentState as? CourseState.LoadedState)?.let { contentState ->
                    val course = contentState.course
                    val updatedLessons = course.lessons.map { lesson ->
                        if (lesson.id == action.lessonId) {
                            // an empty loaded page list keeps the pages the lesson already has
                            lesson // this Lesson holds no pages: they stand in pageContentState below
                        } else {
                            lesson
                        }
                    }
                    // A new LoadedState is built with a fresh ArrayList of lessons, and the
                    // lesson's entry becomes LoadedContent, replacing LoadingContent or
                    // ErrorContent; a lessonId not among the course's lessons is still added to
                    // the map.
                    state.copy(
                        contentState = CourseState.LoadedState(
                            course = course.copy(lessons = ArrayList(updatedLessons)),
                            pageContentState = contentState.pageContentState + (
                                action.lessonId to PageContentState.LoadedContent(action.pagesContent)
                            )
                        )
                    )
                } ?: state
            }

            is CourseAction.LessonLoadAction.ErrorAction -> {
                (state.contentState as? CourseState.LoadedState)?.let { contentState ->
                    state.copy(
                        contentState = contentState.copy(
                            pageContentState = contentState.pageContentState + (
                                action.lessonId to PageContentState.ErrorContent(action.error)
                            )
                        )
                    )
                } ?: state
            }

            is CourseAction.PlayerAction.StartLoadVideoAction -> {
                // Starting a video always replaces any previous video state, even one for another
                // page, with position zero, paused, sound on and duration 0, and that 0 is what
                // the PlayerReadyAction branch treats as a duration not yet known.
                state.copy(
                    videoState = PagePlaybackState.InProgress(
                        pageId = action.pageId,
                        progressState = CoursePageVideoProgressState(
                            currentPosition = Duration.ZERO
                        ),
                        playbackState = CoursePageVideoPlaybackState(
                            playbackStatus = PlaybackStatus.Paused,
                            isSoundEnabled = true,
                            playerState = PlayerState2.Ready
                        ),
                        duration = 0
                    )
                )
            }

            is CourseAction.PlayerAction.VideoEndedAction -> {
                (state.videoState as? PagePlaybackState.InProgress)?.let { videoState ->
                    state.copy(
                        videoState = videoState.copy(
                            progressState = CoursePageVideoProgressState(currentPosition = Duration.ZERO),
                            playbackState = videoState.playbackState.copy(
                                playbackStatus = PlaybackStatus.Paused,
                                playerState = PlayerState2.Ready
                            )
                        )
                    )
                } ?: state
            }

            is CourseAction.PlayerAction.TimerIncrementAction -> {
                (state.videoState as? PagePlaybackState.InProgress)?.let { videoState ->
                    val newDuration =
                        videoState.progressState.currentPosition.plus(action.duration)
                    // The position grows by action.duration and is not clamped to the video's
                    // duration; e.g. 10 s plus a 1 s tick gives 11 s.
                    state.copy(
                        videoState = videoState.copy(
                            progressState = CoursePageVideoProgressState(
                                currentPosition = newDuration
                            )
                        )
                    )
                } ?: state
            }

            is CourseAction.PlayerAction -> {
                (state.videoState as? PagePlaybackState.InProgress)?.let { videoState ->
                    val duration = videoState.duration
                    val progressState = videoState.progressState
                    val playbackState = videoState.playbackState
                    // The inner when builds the new InProgress value; player actions not listed
                    // here fall to else and leave it as it is.
                    val newVideoState = when (action) {
                        is CourseAction.PlayerAction.PlayerReadyAction -> {
                            // only the first reported duration is kept
                            if (duration == 0L) {
                                // The 0 set by StartLoadVideoAction is the marker, so a ready
                                // action that reports 0 leaves the duration open for the next one.
                                videoState.copy(duration = action.duration)
                            } else {
                                videoState
                            }
                        }

                        is CourseAction.PlayerAction.ResumeVideoAction -> {
                            // Resuming changes only playbackStatus, so a Buffering or Error
                            // playerState stays as it was.
                            videoState.copy(
                                playbackState = playbackState.copy(
                                    playbackStatus = PlaybackStatus.Playing
                                )
                            )
                        }

                        is CourseAction.PlayerAction.PauseVideoAction -> {
                            videoState.copy(
                                playbackState = playbackState.copy(
                                    playbackStatus = PlaybackStatus.Paused
                                )
                            )
                        }

                        is CourseAction.PlayerAction.PlayerErrorAction -> {
                            // An error suspends playback and stores the error type in playerState,
                            // while the current position is kept.
                            videoState.copy(
                                playbackState = playbackState.copy(
                                    playbackStatus = PlaybackStatus.Suspended,
                                    playerState = PlayerState2.Error(action.errorType)
                                )
                            )
                        }

                        is CourseAction.PlayerAction.BufferingChangedAction -> {
                            videoState.copy(
                                playbackState = playbackState.copy(
                                    playerState = when {
                                        // Buffering wins over every other state; when buffering
                                        // ends, an Error still in place is kept instead of being
                                        // cleared to Ready: Error followed by buffering false
                                        // stays Error, but Error, buffering true, then buffering
                                        // false ends at Ready.
                                        action.isBuffering -> PlayerState2.Buffering
                                        playbackState.playerState is PlayerState2.Error -> playbackState.playerState
                                        else -> PlayerState2.Ready
                                    }
                                )
                            )
                        }

                        is CourseAction.PlayerAction.ToggleSoundClickedAction -> {
                            // Flips only the sound flag; position and playback status stay as they
                            // are.
                            videoState.copy(
                                playbackState = playbackState.copy(
                                    isSoundEnabled = !playbackState.isSoundEnabled
                                )
                            )
                        }

                        is CourseAction.PlayerAction.ProgressChangedAction -> {
                            // The position reported by the player replaces the tracked one as it
                            // is, without clamping, overriding whatever the timer ticks had added
                            // up.
                            videoState.copy(
                                progressState = progressState.copy(
                                    currentPosition = action.duration
                                )
                            )
                        }

                        is CourseAction.PlayerAction.RewindForwardAction -> {
                            // Adds skipDuration and caps the result at the known duration in
                            // milliseconds; e.g. with duration 60000 and a position less than
                            // skipDuration from the end, the result is exactly 60 s, and while
                            // duration is still 0 the cap keeps the position at zero.
                            val newDuration = progressState.currentPosition.plus(
                                DurationConstants.skipDuration
                            ).coerceAtMost(Duration.ofMillis(duration))
                            videoState.copy(
                                progressState = CoursePageVideoProgressState(
                                    currentPosition = newDuration
                                )
                            )
                        }

                        is CourseAction.PlayerAction.RewindBackwardAction -> {
                            // Subtracts skipDuration and floors the result at zero, so a position
                            // shorter than skipDuration lands on zero.
                            val newDuration = progressState.currentPosition.minus(
                                DurationConstants.skipDuration
                            ).coerceAtLeast(Duration.ZERO)
                            videoState.copy(
                                progressState = CoursePageVideoProgressState(
                                    currentPosition = newDuration
                                )
                            )
                        }

                        else -> videoState
                    }
                    // The new state is written even when the inner when returned videoState
                    // unchanged.
                    state.copy(videoState = newVideoState)
                } ?: state
            }

            is CourseAction.DownloadAction.UpdateDownloadStateAction -> {
                (state.contentState as? CourseState.LoadedState)?.let { contentState ->
                    val course = contentState.course
                    val updatedLessons = course.lessons.map { lesson ->
                        when (lesson.id) {
                            // Only the resource whose id matches resourceId, inside the lesson
                            // whose id matches lessonId, gets the new downloadState; if either id
                            // is not found the lessons stay equal to before, but a new state
                            // object is still returned.
                            action.resourceInfo.lessonId -> lesson.copy(
                                resources = lesson.resources.map { resource ->
                                    when (resource.id) {
                                        action.resourceInfo.resourceId -> resource.copy(
                                            downloadState = action.state
                                        )

                                        else -> resource
                                    }
                                }
                            )

                            else -> lesson
                        }
                    }
                    // contentState.copy keeps pageContentState, and the mapped lessons are copied
                    // into a new ArrayList before the course is replaced.
                    state.copy(
                        contentState = contentState.copy(
                            course = course.copy(lessons = ArrayList(updatedLessons))
                        )
                    )
                } ?: state
            }

            is CourseAction.ResetFinishedDateAction -> {
                (state.progressState as? CoursePageState.Loaded)?.let { progressState ->
                    state.copy(
                        progressState = progressState.copy(
                            courseProgress = progressState.courseProgress.copy(
                                finishedDate = null
                            )
                        )
                    )
                } ?: state
            }

            is CourseAction.CommentAction -> {
                // Comment actions go whole to commentsReducer, which receives and returns only
                // contentState; it is called in any content form, loaded or not, unlike the local
                // content branches.
                state.copy(contentState = commentsReducer(state.contentState, action))
            }

            is CourseAction.ClearDiabetesCourseProgressAction -> {
                (state.contentState as? CourseState.LoadedState)?.let { contentState ->
                    when (contentState.course.courseType) {
                        // Clearing applies only to a loaded course of type DIABETES_FITNESS_TIPS;
                        // other course types, or content that is not loaded, keep the state
                        // unchanged.
                        CourseType.DIABETES_FITNESS_TIPS -> {
                            // All three parts are reset together, so the content, its progress and
                            // any playing video are all cleared in one step.
                            state.copy(
                                contentState = CourseState.InitialState,
                                progressState = CoursePageState.Initial,
                                videoState = PagePlaybackState.Initial
                            )
                        }

                        else -> state
                    }
                } ?: state
            }

            else -> state
        }
}
