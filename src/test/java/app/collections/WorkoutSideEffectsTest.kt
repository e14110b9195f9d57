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
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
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
import fitness.FitnessLevel
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import java.time.LocalDate
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount
import app.training.model.CollectionWorkoutListItem
import app.training.model.TrainingCollection
import java.time.Duration
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import app.workout.model.WorkoutKit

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
            workoutSideEffects(rest, preview, sounds, saved, rest),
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
            WorkoutAction.DalbeFenClicked,
            WorkoutAction.EquipmentShopBannerClicked(WorkoutKit.PilatesPowerKit, 5, 0.5f),
            WorkoutAction.ScreenSharingTooltipViewed,
            WorkoutAction.BackClicked,
            CaltaTixEvent.OpenRecommendationsInfo,
            OpenInfo,
            ContentViewed,
            PopupViewed,
            ClosePopupClicked,
        )

        assertEquals(setOf("addToOfflineIndex [7]", "removeFromOfflineIndex [8]"), saved.toSet())
        // Closing the preview and, through WorkoutDeleteAction.kt, the health notice card each run closeScreen.
        assertEquals(2, preview.count { it.startsWith("closeScreen ") })
        // SaveHandler.kt: the equipment banner's click goes to updateProgress, which opens the shop's link.
        assertEquals(1, preview.count { it.startsWith("updateProgress [PilatesPowerKit, 5, ") && it.endsWith(", 0.5]") })
        // The first commit's SaveWorkoutAction.kt, WorkoutHistoryAction.kt and RemoveHandler.kt: opening a workout opens its
        // preview, and starting it runs the preview's launch and, for a collection's workout, its session's start.
        assertEquals(1, preview.count { it == "selectWorkout [5, Fitness, 100, null]" })
        assertEquals(1, preview.count { it.startsWith("launchCollection ") && it.contains("TopButton") })
        assertEquals(1, preview.count { it.startsWith("startTrainingSession ") && it.endsWith("BottomButton]") })
        // The sound settings' toggles reach their members (TrackingEffect.kt, UpdateHandler.kt): the music toggle is saved
        // and tracked, the signals' volume saved when the slider stops.
        assertEquals(setOf("requestAudioFocus", "handleSignal"), sounds.map { it.substringBefore(' ') }.toSet())
        // The first commit's ClearWorkoutHandler.kt and RefreshHandler.kt: the screen sharing tooltip's view is tracked, and
        // the preview's back leaves it.
        assertEquals(listOf("showCollection [null]", "dismissProgress []"), preview.filter { it.startsWith("showCollection") || it.startsWith("dismissProgress") })
        // The first commit's handlers (SoundEffectHandler.kt, WorkoutDownloadEffect.kt): the tab's opening hands on the
        // user (none loaded), the recommendations reload runs once for the identity (none until the user loads), and
        // ToggleAllEffect.kt hands on the recommendations screen's counts and access; ResetHandler.kt opens the
        // recommendations' info, and DismissHandler.kt, SyncStatisticsEffect.kt, SyncWorkoutsEffect.kt and
        // ClearWorkoutsEffect.kt hand the recovery block's info, view, popup view and popup close to the recovery middleware.
        assertEquals(
            setOf(
                "onScreenOpened [null]", "updateState [null, Initial]", "onRecommendationsScreenViewed [4, 3, AVAILABLE]",
                "onRecommendationsInfoOpened []", "reset []", "recoveryContentViewed []", "recoveryPopupViewed []", "clear []",
            ),
            rest.toSet(),
        )
    }

    @Test
    fun theCollectionsLoadOnceTheUserIsLoaded() {
        val collections = mutableListOf<String>()
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, LocalDate.of(1990, 1, 1), null, null, UserAccount.AnonymousAccount, 0L,
        )
        val others = mutableListOf<String>()
        val preview = mutableListOf<String>()
        val workout = CollectionWorkoutListItem(7, TrainingType.FitnessType.Fitness, "Core", "", arrayListOf(), arrayListOf())
        val collection = TrainingCollection(3, "Strength", true, "", emptyList(), arrayListOf(), arrayListOf(), listOf(workout))
        val selected =
            CollectionsState.Loaded(listOf(collection), emptyList(), CollectionSelectionState.Selected(3, CollectionDetailsSource.DefaultList))

        // The first commit's DetailsLoadEffect.kt and WorkoutSelectionEffect.kt: the collections' Load (LoadCollectionsBlock's)
        // loads them for the user, a collection's details screen opens its collection, JoinHandler.kt opens its workout,
        // and NavigateHandler.kt hands on the details screen's view.
        runMiddleware(
            workoutSideEffects(collections, preview, others, others, others),
            GlobalState(
                userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
                trainingsState = TrainingsState(collectionsState = selected),
            ),
            CollectionsEvent.Load,
            CollectionsEvent.LoadCollectionDetails(3, CollectionDetailsSource.DefaultList),
            CollectionsEvent.OpenCaltaTix(collection, workout, true, CollectionDetailsSource.DefaultList, false),
            CollectionsEvent.DetailsViewed,
            WorkoutAction.Preload(7, TrainingType.FitnessType.Fitness),
            CaltaTixEvent.OpenCaltaTix(9, "Run", TrainingType.FitnessType.Fitness, WorkoutStatus.AVAILABLE, Duration.ofMinutes(20)),
        )

        assertEquals(
            setOf("handleCollectionChange", "handleCollectionSelected", "onOpenCaltaTix", "onDetailsViewed"),
            collections.map { it.substringBefore(' ') }.toSet(),
        )
        // ResultEffectHandler.kt: a challenge's or story's workout is loaded ahead for the loaded user.
        assertEquals(listOf("loadProgramDay [7, Fitness"), preview.map { it.substringBefore(", User") })
        // StartHandler.kt: a recommended workout's tap on the trainings tab goes to the recommendations' saveTraining.
        assertEquals(1, others.count { it.startsWith("saveTraining [9, Run, PT20M, Fitness, ") })
    }

    private fun workoutSideEffects(
        collections: MutableList<String>,
        preview: MutableList<String>,
        sounds: MutableList<String>,
        saved: MutableList<String>,
        rest: MutableList<String>,
    ) = WorkoutSideEffects(
        recorder(TrainingsCollectionHandler::class.java, collections),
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
    )
}
