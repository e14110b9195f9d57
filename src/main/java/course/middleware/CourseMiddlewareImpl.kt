/*
 * Implements LessonOpenRouter by reading the loaded course out of CourseState, finding a lesson
 * and resource by the ids in ResourceInfo, and turning download-manager results into CourseAction
 * download updates for the store. A resource's title serves as its local file key and its url as
 * the remote source. Opening at an index checks the network and fetches the file size, then starts
 * a download and streams its progress into the store; opening from resume opens the saved file
 * instead. Analytics events are tracked before each download or open attempt, and failures reach
 * the user as snackbars. Each entry point does nothing when the content state is not LoadedState.
 */
package course.middleware

import app.analytics.events9.CoursesResourceDownloadFailEvent
import app.analytics.events9.CoursesResourceDownloadTapEvent
import app.analytics.events9.CoursesResourceOpenTapEvent
import app.connectivity.contract.ConnectivityMonitor
import app.course.actions.LessonOpenRouter
import app.course.model.DownloadProgress
import app.download.DownloadState
import app.coursemodel.DownloadState as LazyDownloadState
import app.course.store.CourseAction
import app.course.store.CourseState
import app.course.store.CourseState as CourseState2
import app.course.store.ResourceInfo
import app.download.FileDownloadManager
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import app.flow.progressFlow
import app.locale.formatting.LocalizedStrings
import logging.Logger2
import app.redux.ActionDispatcher
import app.wiring.CourseCoordinator
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenSource
import com.jalvivo.workoutme.R
import course.analytics.CourseAnalyticsTracker
import course.analytics.CourseSourceNames
import kotlin.io.NoSuchFileException

/**
 * Holds no state of its own: every decision is made from the CourseState passed in and from
 * fileDownloadManager, and results go out only as dispatched actions, UI effects and analytics
 * events. analyticsProvider supplies the day number, remaining days and day status that both tap
 * events carry.
 */
class CourseMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val connectivityManager: ConnectivityMonitor,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val fileDownloadManager: FileDownloadManager,
    private val coordinator: CourseCoordinator,
    private val analyticsProvider: CourseStatusCalculator,
    private val analytics: CourseAnalyticsTracker,


    ) : LessonOpenRouter {

    /**
     * Acts only when the chosen resource is mid-download, and then aborts that download. In any
     * other download state, or when the lesson or resource is missing, nothing happens.
     */
    override suspend fun navigateToLesson(
        resourceInfo: ResourceInfo,
        state: CourseState2,
    ) {
        val lesson = (state.contentState as? CourseState.LoadedState)?.course
            ?.lessons
            ?.find { it.id == resourceInfo.lessonId }
            ?: return
        val resource = lesson.resources.find { it.id == resourceInfo.resourceId } ?: return

        when (val resourceDownloadState = resource.downloadState) {
            is LazyDownloadState.Downloading -> {
                // The download is cancelled before the store is reset, and it is cancelled by the
                // id held in the Downloading state.
                fileDownloadManager.cancelDownload(resourceDownloadState.id)
                // Resetting to NotDownloaded keeps the store from showing a progress indicator for
                // a download that no longer runs.
                actionDispatcher.dispatch(
                    CourseAction.DownloadAction.UpdateDownloadStateAction(
                        resourceInfo,
                        LazyDownloadState.NotDownloaded
                    )
                )
            }

            else -> {
            }
        }
    }

    /**
     * Re-syncs the download flag of every resource in every lesson with what is actually on disk.
     * A course with no lessons dispatches nothing.
     */
    override suspend fun closeLesson(
        state: CourseState2,
    ) {
        val lessons = (state.contentState as? CourseState.LoadedState)?.course?.lessons ?: return
        for (lesson in lessons) {
            for (resource in lesson.resources) {
                val resourceInfo = ResourceInfo(lesson.id, resource.id)
                // Each call dispatches one action, so a course with 3 lessons of 2 resources each
                // sends 6 updates.
                dispatchDownloadState(resourceInfo, resource.title)
            }
        }
    }

    /**
     * Refreshes the download flag of a single resource from disk and does not open anything.
     */
    override suspend fun openLessonFromStart(
        resourceInfo: ResourceInfo,
        state: CourseState2,
    ) {
        val lesson = (state.contentState as? CourseState.LoadedState)?.course
            ?.lessons
            ?.find { it.id == resourceInfo.lessonId }
            ?: return
        val resource = lesson.resources.find { it.id == resourceInfo.resourceId } ?: return
        // The title, not the url, is the key the download manager stores files under, matching
        // getFilePath in openLessonFromResume.
        val filePath = resource.title
        dispatchDownloadState(resourceInfo, filePath)
    }

    private suspend fun dispatchDownloadState(resourceInfo: ResourceInfo, filePath: String) {
        // Only Downloaded or NotDownloaded can result here, so this path can also clear a stale
        // Downloading state.
        val isDownloaded = fileDownloadManager.isDownloaded(filePath)
        actionDispatcher.dispatch(
            CourseAction.DownloadAction.UpdateDownloadStateAction(
                resourceInfo,
                if (isDownloaded) LazyDownloadState.Downloaded else LazyDownloadState.NotDownloaded
            )
        )
    }


    /**
     * Starts a download for one resource. A missing lesson returns silently, while a missing
     * resource or a failed size lookup ends in the generic download-error snackbar at the bottom.
     */
    override suspend fun openLessonAtIndex(
        resourceInfo: ResourceInfo,
        state: CourseState2,
        chapterIndex: Int?,
        lessonIndex: Int?,
        source: CourseLessonOpenSource,
        action: String?,
    ) {
        val resourceId = resourceInfo.resourceId
        val lessonId = resourceInfo.lessonId
        val localState = state.contentState
        val progressState = state.progressState

        val lesson = (state.contentState as? CourseState.LoadedState)?.course
            ?.lessons
            ?.find { it.id == resourceInfo.lessonId }
            ?: return
        val resource = lesson.resources.find { it.id == resourceId }


        resource?.let {
            val filePath = it.url
            val fileName = it.title
            // Day values are computed before the network check, so the tap event is tracked even
            // when the download never starts.
            val dayNumber = analyticsProvider.getLessonDay(localState, lessonId)
            val daysLeft = analyticsProvider.getRemainingDays(
                dayNumber,
                progressState
            )
            val dayStatus = analyticsProvider.getDayStatus(
                progressState,
                lesson
            )
            // Null lesson and page indices and a null action are sent as the literal "none", so
            // the event fields are never empty.
            analytics.analytics.track(
                CoursesResourceDownloadTapEvent(
                    screenName = CourseSourceNames.screenName(source),
                    resourceName = fileName,
                    resourceUrl = filePath,
                    dayStatus = CourseSourceNames.dayStatusName(dayStatus),
                    dayNumber = dayNumber.toString(),
                    dayFromToday = daysLeft.toString(),
                    lessonNumber = lessonIndex?.toString() ?: "none",
                    lessonId = action ?: "none",
                    pageNumber = chapterIndex?.toString() ?: "none",
                ),
                null
            )
            // Without a network the method tracks a failure, shows the no-internet snackbar and
            // returns before any download call.
            if (connectivityManager.isNetworkAvailable) {
                // Any throwable from the size lookup is turned into null after being tracked and
                // logged, which sends control down to the generic error snackbar.
                val size = try {
                    fileDownloadManager.getFileSize(url = filePath, filePath = fileName)
                } catch (e: Throwable) {
                    analytics.analytics.track(
                        CoursesResourceDownloadFailEvent(
                            resourceUrl = filePath,
                            reason = e.message ?: "Unknown Error"
                        ),
                        null
                    )
                    Logger2.tree
                        .tag(CourseMiddlewareImpl::class.java.simpleName)
                        .error(e, "Error downloading resource")
                    null
                }
                if (size != null) {
                    // The value returned by getFileSize is what observeDownload takes. collect
                    // suspends this call for as long as the flow keeps emitting, so the return
                    // below runs only after the flow completes.
                    fileDownloadManager.observeDownload(size)
                        .progressFlow()
                        .collect { progress ->
                            when (progress) {
                                is DownloadState.Downloading -> {
                                    // progress is a fraction scaled to a whole percent and
                                    // truncated, so 0.427 becomes 42; a null fraction is reported
                                    // as 0.
                                    val percentage = progress.progress?.times(100)?.toInt() ?: 0
                                    actionDispatcher.dispatch(
                                        CourseAction.DownloadAction.UpdateDownloadProgressAction(
                                            downloadProgress = DownloadProgress(
                                                percentage,
                                                progress.downloadId
                                            ),
                                            resourceInfo = resourceInfo
                                        )
                                    )
                                }

                                is DownloadState.Downloaded -> {
                                    // Completion sets the resource's state to Downloaded; progress
                                    // updates alone never do.
                                    actionDispatcher.dispatch(
                                        CourseAction.DownloadAction.UpdateDownloadStateAction(
                                            resourceInfo,
                                            LazyDownloadState.Downloaded
                                        )
                                    )
                                }

                                is DownloadState.Error -> {
                                    // A download error resets the resource to NotDownloaded so it
                                    // can be tapped again.
                                    actionDispatcher.dispatch(
                                        CourseAction.DownloadAction.UpdateDownloadStateAction(
                                            resourceInfo,
                                            LazyDownloadState.NotDownloaded
                                        )
                                    )
                                }

                                else -> {}
                            }
                        }
                    // Returning here skips the generic error snackbar, which is meant only for the
                    // missing-resource and failed-size cases.
                    return
                }
            } else {
                // The failure reason is a fixed string here, unlike the exception message used
                // when the size lookup fails.
                analytics.analytics.track(
                    CoursesResourceDownloadFailEvent(
                        resourceUrl = filePath,
                        reason = "No internet connection"
                    ),
                    null
                )
                uiEffectDispatcher.emitEffect(
                    TextSnackbar(
                        title = localizationProvider.getString(R.string.error_no_internet_title),
                        icon = R.drawable.ic_internet_error,
                    )
                )
                return
            }
        }

        // Reached when the resource is missing or its size could not be fetched
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                title = localizationProvider.getString(R.string.download_resource_error_popup),
                icon = R.drawable.ic_info_fill,
            )
        )
    }


    /**
     * Opens an already downloaded resource through the coordinator after tracking an open-tap
     * event. A missing lesson or resource returns without tracking anything.
     */
    override suspend fun openLessonFromResume(
        resourceInfo: ResourceInfo,
        state: CourseState2,
        chapterIndex: Int?,
        lessonIndex: Int?,
        source: CourseLessonOpenSource,
        action: String?,
    ) {
        val lessonId = resourceInfo.lessonId
        val localState = state.contentState
        val progressState = state.progressState
        val lesson = (localState as? CourseState.LoadedState)?.course
            ?.lessons
            ?.find { it.id == lessonId }
            ?: return
        lesson.resources.find { it.id == resourceInfo.resourceId }?.let {
            val fileName = it.title
            val filePath = it.url
            val dayNumber = analyticsProvider.getLessonDay(
                courseState = localState,
                lessonId = lessonId
            )
            val daysLeft = analyticsProvider.getRemainingDays(
                dayNumber,
                progressState
            )
            val dayStatus = analyticsProvider.getDayStatus(
                progressState,
                lesson
            )

            // Carries the same fields as the download tap event, including "none" for null indices
            // and a null action.
            analytics.analytics.track(
                CoursesResourceOpenTapEvent(
                    screenName = CourseSourceNames.screenName(source),
                    resourceName = fileName,
                    resourceUrl = filePath,
                    dayStatus = CourseSourceNames.dayStatusName(dayStatus),
                    dayNumber = dayNumber.toString(),
                    dayFromToday = daysLeft.toString(),
                    lessonNumber = lessonIndex?.toString() ?: "none",
                    lessonId = action ?: "none",
                    pageNumber = chapterIndex?.toString() ?: "none",
                ),
                null
            )
            try {
                // The local path is looked up by title, the same key used when files are checked
                // and downloaded.
                val path = fileDownloadManager.getFilePath(fileName)
                coordinator.openFile(path)
            } catch (e: NoSuchFileException) {
                // NoSuchFileException is caught before the general Exception because it is a
                // subtype; in the opposite order this branch would never run.
                uiEffectDispatcher.emitEffect(
                    TextSnackbar(
                        title = localizationProvider.getString(R.string.download_resource_error_popup),
                        icon = R.drawable.ic_info_fill,
                    )
                )
                // The file is gone from disk, so the store is moved back to NotDownloaded and the
                // resource can be downloaded again.
                actionDispatcher.dispatch(
                    CourseAction.DownloadAction.UpdateDownloadStateAction(
                        resourceInfo,
                        LazyDownloadState.NotDownloaded
                    )
                )
            } catch (e: Exception) {
                // Other failures show only an unknown-error snackbar and leave the download state
                // as it was.
                uiEffectDispatcher.emitEffect(
                    TextSnackbar(
                        title = localizationProvider.getString(R.string.error_unknown_title),
                        icon = R.drawable.ic_info_fill,
                    )
                )
            }
        }
    }


}
