/*
 * Runs TrainingsScreenViewed, ClearTrainings and OpenSupport in that order through
 * WorkoutSideEffects. The real collaborators are TrainingsCoreMiddlewareImpl over a
 * RecommendationsActionHandler; every other collaborator is a recorder. One ActionDispatcher is
 * shared by the middleware, the handler and the side effects, and a coroutine collects its actions
 * into sent. Four results are checked afterwards: the analytics event recorded in events, the
 * repository call, the dispatched actions, and the single deep link that the navigator replays.
 */
package app.trainings.recommendations

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.activityhistory.ActivityHistoryMiddleware
import app.analytics.payload.AnalyticsSourceMapper
import app.analytics.payload.ErrorClassifier
import app.analytics.payload.TrainingTitleProvider
import app.analytics.payload.WorkoutAnalytics
import app.cache.redux.CacheAction
import app.challenges.WorkoutChallengeMiddleware
import app.chat.factory.GlobalState
import app.collections.ClearTrainings
import app.collections.OpenSupport
import app.collections.TrainingsCoreMiddlewareImpl
import app.collections.TrainingsScreenViewed
import app.collections.WorkoutSideEffects
import app.domain.model.TimeProvider
import app.inject.factory2.TrainingSoundEffects
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.statistics.TrainingsStatisticsMiddleware
import app.trainings.index.ClearLocalizedTrainingsDataUseCase
import app.trainings.repository.TrainingsRepository
import app.workout.music.WorkoutMusicMiddleware
import app.workout.navigation.DeepLinkNavigator
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.offline.OfflineWorkoutIndex
import app.workout.recommendation.WorkoutRecommendationDataSource
import app.workout.recommendation.WorkoutRecommendationStore
import collection.reducer.TrainingsCollectionHandler
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import program.workout.state.WorkoutScreenCallbacks
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

/**
 * The trainings middleware hands the trainings screen's view and the clearing of trainings to the first commit's
 * RecommendationsActionHandler: the view is tracked with no counts; ClearTrainings, through the side effects' clearing
 * registration, empties the localized trainings data; the trainings tab's support (OpenSupport, ConsentHandler) opens the
 * support deep link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendationsActionHandlerTest {

    @Test
    fun theTrainingsScreenViewIsTrackedAndClearingEmptiesTheLocalizedTrainings() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // events records the AnalyticsManager's calls and repository records the
        // TrainingsRepository's calls; others takes every other collaborator's calls and is never
        // asserted.
        val events = mutableListOf<String>()
        val repository = mutableListOf<String>()
        val others = mutableListOf<String>()
        // This dynamic proxy answers every call on the clock with 0L.
        val clock = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> 0L } as TimeProvider
        val tracker = app.analytics8.AnalyticsTracker(
            recorder(sdk.management.firebase.AnalyticsManager::class.java, events),
            recorder(sdk.management.firebase.CrashlyticsManager::class.java, others),
            recorder(onesignal.OneSignalManager::class.java, others), recorder(analytics5.EventLogger::class.java, others), clock, emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // This navigator is the app.navigation9 one whose events are read at the end; the imported
        // DeepLinkNavigator below wraps it.
        val navigator = app.navigation9.DeepLinkNavigator()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // With Unconfined, the collector subscribes inside launch, before runMiddleware dispatches
        // anything.
        scope.launch { dispatcher.actions.collect { sent += it } }
        val middleware = TrainingsCoreMiddlewareImpl(
            dispatcher,
            RecommendationsActionHandler(
                dispatcher,
                ClearLocalizedTrainingsDataUseCase(recorder(TrainingsRepository::class.java, repository)),
                TrainingDeepLinkNavigator(DeepLinkNavigator(context, context.resources, navigator)),
                WorkoutAnalytics(tracker, TrainingTitleProvider(recorder(LocalizedStrings::class.java, others)), ErrorClassifier, AnalyticsSourceMapper()),
            ),
        )

        // The three actions pass through the side effects in order, with an empty GlobalState.
        runMiddleware(
            WorkoutSideEffects(
                recorder(TrainingsCollectionHandler::class.java, others), middleware, recorder(WorkoutScreenCallbacks::class.java, others),
                recorder(WorkoutMusicMiddleware::class.java, others), recorder(TrainingSoundEffects::class.java, others),
                recorder(OfflineWorkoutIndex::class.java, others), recorder(WorkoutRecommendationDataSource::class.java, others),
                recorder(WorkoutRecommendationStore::class.java, others), recorder(ActivityHistoryMiddleware::class.java, others),
                dispatcher, recorder(WorkoutChallengeMiddleware::class.java, others), recorder(TrainingsStatisticsMiddleware::class.java, others),
            ),
            GlobalState(),
            TrainingsScreenViewed(HealthConnectAccessSource.LOCKED),
            ClearTrainings,
            OpenSupport,
        )
        // Cancelling the scope stops the collector, which would otherwise never finish.
        scope.cancel()

        // single throws unless exactly one logEvent whose arguments start with trainings_list_view
        // was recorded.
        val view = events.single { it.startsWith("logEvent [trainings_list_view") }
        // The event string is the failure message; HealthConnectAccessSource.LOCKED must appear as
        // locked, and num_recommended must be none.
        assertTrue(view, view.contains("health_connect_data_access=locked") && view.contains("num_recommended=none"))
        // Exactly one repository call, with no arguments.
        assertEquals(listOf("clearLocalizedTrainingsData []"), repository)
        // The only dispatched action is TrainingsDataClearedAction: neither the view nor the
        // support action dispatches anything on this dispatcher.
        assertEquals(listOf<ReduxAction>(CacheAction.TrainingsDataClearedAction), sent)
        // single on the replay cache requires exactly one navigation event, and it must be a
        // NavigationViaDeepLink.
        val support = navigator.events.replayCache.single() as app.navigation9.NavigationEvent.NavigationViaDeepLink
        assertEquals("appscheme://app.example/weightloss/support?source=TRAININGS_SUPPORT", support.deepLink.toString())
    }
}
