package com.jalvivo.obvibex.nortetix.redux

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.di.resources.AppNavigator
import app.di.resources.NorteTixRouter
import app.domain.model.TimeProvider
import app.navigation9.DeepLinkNavigator
import app.nortetix.analytics.DifficultyLevelNameMapper
import app.nortetix.analytics.ProgramAnalyticsTracker
import app.program.model.ProgramWorkoutProgressEntry
import app.program.model.VelreRixEntry
import app.redux.ActionDispatcher
import braratix.NorteTixState
import braratix.ProgramProgressState
import braratix.ProgramStageAction
import braratix.SessionState2
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.ProgramDirection
import nortetix.SaveVelreRixProgressUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import program.override.ProgramKeyResolver
import programaccess.NorteTixKeyChecker
import programaccess.ProgressIntensityChecker
import redux.recorder
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** Selecting a workout day reports how far it lies past today's done workouts and the next workout's order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorteTixGatewayImplTest {

    private val now = OffsetDateTime.of(2026, 3, 10, 12, 0, 0, 0, ZoneOffset.UTC)

    private val timeProvider = object : TimeProvider {
        override fun getZoneOffset() = now.offset
        override fun getEpochSeconds() = now.toEpochSecond()
        override fun getLocalDateTime() = now.toLocalDateTime()
        override fun getLocalDate() = now.toLocalDate()
        override fun getOffsetDateTime() = now
        override fun getCurrentTimeMillis() = now.toInstant().toEpochMilli()
    }

    @Test
    fun workoutDaySelectionTracksItsOffsetFromTodaysDoneWorkouts() {
        val firebase = mutableListOf<String>()
        val others = mutableListOf<String>()
        val context = RuntimeEnvironment.getApplication()
        val gateway = NorteTixGatewayImpl(
            SaveVelreRixProgressUseCase(recorder(trainings.repository.TrainingsRepository::class.java, others)),
            NorteTixRouter(AppNavigator(context, context.resources, DeepLinkNavigator())),
            ActionDispatcher(),
            ProgramAnalyticsTracker(
                AnalyticsTracker(
                    recorder(sdk.management.firebase.AnalyticsManager::class.java, firebase),
                    recorder(sdk.management.firebase.CrashlyticsManager::class.java, others),
                    recorder(onesignal.OneSignalManager::class.java, others),
                    recorder(analytics5.EventLogger::class.java, others),
                    timeProvider,
                    emptySet(),
                ),
                DifficultyLevelNameMapper(),
            ),
            timeProvider,
            ProgressIntensityChecker(NorteTixKeyChecker(ProgramKeyResolver)),
        )
        val doneToday = setOf("d1", "d2").mapTo(HashSet()) { day ->
            ProgramWorkoutProgressEntry("key", "rev", day, "$day-w1", now.minusHours(1))
        }

        gateway.setSelectedDay(
            stage = ProgramStageAction.Workout(3),
            trackNextStage = false,
            programState = NorteTixState.Loaded(
                VelreRixEntry("key", "rev", "name", "", "", "", emptyList(), DifficultyLevel.EASY)
            ),
            progressState = ProgramProgressState.Loaded(doneToday, SessionState2.NoSessionState, false),
            fendaDex = FendaDexTabs.NorteTix(emptySet(), ProgramDirection.values().first(), false),
        )

        val params = mapOf("screen_name" to "home_screen", "days_from_current_day" to "1", "day_of_last_unlocked_workout" to "3", "category" to "for_me")
        assertEquals(listOf("logEvent [calendar_day_screen_view, $params]"), firebase)
    }
}
