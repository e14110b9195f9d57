package app.collections

import android.app.Application
import app.activityhistory.ActivityHistoryMiddleware
import app.challenges.WorkoutChallengeMiddleware
import app.chat.factory.GlobalState
import app.inject.factory2.TrainingSoundEffects
import app.redux.ActionDispatcher
import app.statistics.TrainingsStatisticsMiddleware
import app.workout.music.WorkoutMusicMiddleware
import app.workout.offline.OfflineWorkoutIndex
import app.workout.offline.WorkoutListAction
import app.workout.recommendation.WorkoutRecommendationDataSource
import app.workout.recommendation.WorkoutRecommendationStore
import collection.reducer.TrainingsCollectionHandler
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import program.workout.state.WorkoutScreenCallbacks
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutSideEffectsTest {

    @Test
    fun savingAWorkoutOfflineAndLeavingThePreviewReachTheirMiddlewares() {
        val saved = mutableListOf<String>()
        val preview = mutableListOf<String>()
        val rest = mutableListOf<String>()
        val sounds = mutableListOf<String>()

        runMiddleware(
            WorkoutSideEffects(
                recorder(TrainingsCollectionHandler::class.java, rest),
                recorder(TrainingsCoreMiddleware::class.java, rest),
                recorder(WorkoutScreenCallbacks::class.java, preview),
                recorder(WorkoutMusicMiddleware::class.java, rest),
                recorder(TrainingSoundEffects::class.java, sounds),
                recorder(OfflineWorkoutIndex::class.java, saved),
                recorder(WorkoutRecommendationDataSource::class.java, rest),
                recorder(WorkoutRecommendationStore::class.java, rest),
                recorder(ActivityHistoryMiddleware::class.java, rest),
                ActionDispatcher(),
                recorder(WorkoutChallengeMiddleware::class.java, rest),
                recorder(TrainingsStatisticsMiddleware::class.java, rest),
            ),
            GlobalState(),
            WorkoutListAction.AddToOfflineIndex(7),
            WorkoutListAction.RemoveFromOfflineIndex(8),
            CaltaTixAction.Close,
            TrainingsScreenOpened,
            TrainingsRecommendationsScreenViewed(4, 3, HealthConnectAccessSource.AVAILABLE),
            WorkoutAction.OpenCaltaTix(5, TrainingType.FitnessType.Fitness, 100L, WorkoutSource.None),
            WorkoutAction.StartWorkout(WorkoutStartSource.TopButton),
            WorkoutAction.StartCollectionWorkout(WorkoutStartSource.BottomButton),
            SoundSettingsAction.ToggleMusic,
            SoundSettingsAction.SignalsVolumeChangeFinished,
        )

        assertEquals(setOf("addToOfflineIndex [7]", "removeFromOfflineIndex [8]"), saved.toSet())
        assertEquals(1, preview.count { it.startsWith("closeScreen ") })
        // The first commit's SaveWorkoutAction.kt, WorkoutHistoryAction.kt and RemoveHandler.kt: opening a workout opens its
        // preview, and starting it runs the preview's launch and, for a collection's workout, its session's start.
        assertEquals(1, preview.count { it == "selectWorkout [5, Fitness, 100, null]" })
        assertEquals(1, preview.count { it.startsWith("launchCollection ") && it.contains("TopButton") })
        assertEquals(1, preview.count { it.startsWith("startTrainingSession ") && it.endsWith("BottomButton]") })
        // The sound settings' toggles reach their members (TrackingEffect.kt, UpdateHandler.kt): the music toggle is saved
        // and tracked, the signals' volume saved when the slider stops.
        assertEquals(setOf("requestAudioFocus", "handleSignal"), sounds.map { it.substringBefore(' ') }.toSet())
        // The first commit's handlers (SoundEffectHandler.kt, WorkoutDownloadEffect.kt): the tab's opening hands on the
        // user (none loaded), the recommendations reload runs once for the identity (none until the user loads), and
        // ToggleAllEffect.kt hands on the recommendations screen's counts and access.
        assertEquals(
            setOf("onScreenOpened [null]", "updateState [null, Initial]", "onRecommendationsScreenViewed [4, 3, AVAILABLE]"),
            rest.toSet(),
        )
    }
}
