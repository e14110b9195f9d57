/*
 * Takes the first list of video URLs for today's recommended workout, hands them to the downloads
 * tracker, and follows its status stream until downloading finishes or auto-download is off. That
 * outcome becomes the WorkManager result. Enqueueing is tied to the status stream's subscription,
 * so the URLs are enqueued only once that stream is subscribed. The nested Factory builds the
 * worker from providers whenever WorkManager asks for one.
 */
package com.jalvivo.obvibex.today.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.jalvivo.obvibex.core.work.factory.WorkerFactory
import com.jalvivo.obvibex.domain.core.utils.preferences.Preferences
import com.jalvivo.obvibex.domainjourney.interactor.GetVideosForWorkoutRecommendedTodayUseCase
import com.jalvivo.obvibex.videos.repository.store.VideosDownloadTracker
import io.reactivex.Single
import javax.inject.Provider
import timber.log.Timber

internal class RecommendedWorkoutVideosDownloadWorker(
    private val getVideosForWorkoutRecommendedTodayUseCase: GetVideosForWorkoutRecommendedTodayUseCase,
    private val videosDownloadTracker: VideosDownloadTracker,
    private val preferences: Preferences,
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {

    /**
     * Only the first emission of the use case stream is used. If that stream completes without
     * emitting, firstOrError signals an error, and the final onErrorReturnItem turns it, like any
     * other error along the way, into failure.
     */
    override fun createWork(): Single<Result> =
        getVideosForWorkoutRecommendedTodayUseCase()
            .take(1)
            .firstOrError()
            .flatMap { videoUrls ->
                Timber.d("Videos received: $videoUrls")
                when {
                    // An empty URL list ends the work as failure without touching the tracker.
                    videoUrls.isEmpty() -> Single.just<Result>(Result.failure())
                    else -> {
                        // takeUntil passes on the status that stopped it, so the last collected
                        // status decides the result. For example, [partial, partial, auto-download
                        // off] gives retry, while a list ending with all downloaded gives success.
                        // If the stream completes with no status, last() throws and the work ends
                        // as failure.
                        videosDownloadTracker
                            .downloadVideos()
                            // Start downloading the received videos once the status stream is subscribed
                            .doOnSubscribe { videosDownloadTracker.enqueue(videoUrls) }
                            .doOnNext {
                                if (it.isAllDownloaded) {
                                    Timber.d("All recommended videos were downloaded")
                                }
                            }
                            .takeUntil { !it.isAutoDownloadEnabled || it.isAllDownloaded }
                            .toList()
                            .map { statuses -> if (statuses.last().isAllDownloaded) Result.success() else Result.retry() }
                    }
                }
            }
            .onErrorReturnItem(Result.failure())

    companion object

    // Creates the worker with dependencies taken from their injected providers
    internal class Factory(
        private val getVideosForWorkoutRecommendedTodayUseCase: Provider<GetVideosForWorkoutRecommendedTodayUseCase>,
        private val videosDownloadTracker: Provider<VideosDownloadTracker>,
        private val preferences: Provider<Preferences>
    ) : WorkerFactory {

        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {

            val getVideosForWorkoutRecommendedTodayUseCase =
                this.getVideosForWorkoutRecommendedTodayUseCase.get()
            val videosDownloadTracker = this.videosDownloadTracker.get()
            val preferences = this.preferences.get()

            return RecommendedWorkoutVideosDownloadWorker(
                getVideosForWorkoutRecommendedTodayUseCase,
                videosDownloadTracker,
                preferences,
                appContext,
                params
            )
        }
    }
}
