/*
 * Checks that a CacheVideos action makes the media cache middleware call startDownloads once on
 * the video download tracker. Every collaborator is a recorder proxy: the tracker's calls go into
 * calls, and each analytics collaborator's calls go into ignored, which is never asserted. The
 * expected string shows the recorder's format, a method name followed by its arguments in
 * brackets.
 */
package app.trainings.recommendations

import analytics5.EventLogger
import android.app.Application
import app.analytics.payload.ErrorClassifier
import app.analytics.payload.TrainingTitleProvider
import app.analytics.payload.WorkoutAnalytics
import app.analytics8.AnalyticsTracker
import app.chat.factory.GlobalState
import app.collections.CollectionDetailsText
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.mediacache.MediaCacheSideEffects
import app.mediacache.VideoCacheAction
import app.redux.ActionDispatcher
import app.video.download.VideoDownloadTracker
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaCacheMiddlewareImplTest {

    @Test
    fun cacheVideosStartsTheirDownloadsFromTheUser() {
        // calls collects the tracker's invocations, one string per call.
        val calls = mutableListOf<String>()
        val ignored = mutableListOf<String>()
        val tracker = recorder(VideoDownloadTracker::class.java, calls)
        // WorkoutAnalytics is built only from recorders, an empty set and ErrorClassifier.
        val analytics = WorkoutAnalytics(
            AnalyticsTracker(
                recorder(AnalyticsManager::class.java, ignored),
                recorder(CrashlyticsManager::class.java, ignored),
                recorder(OneSignalManager::class.java, ignored),
                recorder(EventLogger::class.java, ignored),
                recorder(TimeProvider::class.java, ignored),
                emptySet(),
            ),
            TrainingTitleProvider(recorder(LocalizedStrings::class.java, ignored)),
            ErrorClassifier,
            recorder(CollectionDetailsText::class.java, ignored),
        )

        // The middleware and the side effects each get their own new ActionDispatcher, and no one
        // collects from either.
        runMiddleware(
            MediaCacheSideEffects(MediaCacheMiddlewareImpl(tracker, ActionDispatcher(), analytics), ActionDispatcher()),
            GlobalState(),
            VideoCacheAction.CacheVideos(linkedSetOf("a.m3u8", "b.m3u8")),
        )

        // Exactly one tracker call is expected: the two URLs, then two true flags.
        assertEquals(listOf("startDownloads [[a.m3u8, b.m3u8], true, true]"), calls)
    }
}
