/*
 * Runs DalnoLorSideEffects with a DalnoLorEffectHandler built from real use cases over one
 * DalnoLorRepository, whose REST side is an in-memory RestApi, and checks what FetchCycleInfo
 * dispatches. Analytics, strings and time are recorder objects writing into a shared call list.
 * The REST methods that create or update data throw error("not called"), so the test breaks if the
 * fetch reaches them. Dispatched actions are gathered into a thread-safe list, and exactly one is
 * expected: CycleLoadSuccess, built from the profile and the calendar.
 */
package app.dalnolor.continuations

import android.app.Application
import app.analytics8.AnalyticsTracker
import analytics5.EventLogger
import app.api.RestApi
import app.api.RestApiHolder
import app.calendar.navigation.CalendarNavigator
import app.calendar.navigation.NavigationDependencies
import app.chat.factory.GlobalState
import app.dalnolor.PeriodDataMapper
import app.dalnolor.ProfileInfoMapper
import app.dalnolor.data.DalnoLorRepository
import app.di.adapter.CreateDalnoLorCycleUseCase
import app.di.adapter.CreateDalnoLorProfileUseCase
import app.di.adapter.DeleteDalnoLorCycleUseCase
import app.di.adapter.GetAndActualizeDailyInsightUseCase
import app.di.adapter.GetDalnoLorDataStatusUseCase
import app.di.adapter.GetDalnoLorStatusUseCase
import app.di.adapter.GetLatestCycleUseCase
import app.di.adapter.GetProfileInfoUseCase
import app.di.adapter.GetQuameVexSegmentUseCase
import app.di.adapter.UpdateDalnoLorCycleUseCase
import app.di.adapter.UpdateDalnoLorProfileUseCase
import app.di.adapter.UpdateDalnoLorStatusUseCase
import app.di.adapter.ViewDailyInsightUseCase
import app.di.network.DalnoLorAnalytics
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings
import app.navigation9.DeepLinkNavigator
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorSideEffects
import com.jalvivo.periodtrackerdata.rest.models.CreateCycleDto
import com.jalvivo.periodtrackerdata.rest.models.CreateCycleProfileDto
import com.jalvivo.periodtrackerdata.rest.models.CycleIdDto
import com.jalvivo.periodtrackerdata.rest.models.CycleProfileDto
import com.jalvivo.periodtrackerdata.rest.models.CyclesCalendarModel
import com.jalvivo.periodtrackerdata.rest.models.History
import com.jalvivo.periodtrackerdata.rest.models.Pagination
import com.jalvivo.periodtrackerdata.rest.models.PeriodData
import com.jalvivo.periodtrackerdata.rest.models.PhasesDuration
import com.jalvivo.periodtrackerdata.rest.models.UpdateCycleDto
import com.jalvivo.periodtrackerdata.rest.models.UpdateCycleProfileDto
import com.squareup.moshi.Moshi
import cycle.recommendations.RecommendationStatusMapper
import cycle.validation.CycleValidator
import dalnolor.cache.DalnoLorDataStore
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import retrofit2.Response
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import velverix.CycleInfo
import velverix.CycleTimeline
import onesignal.OneSignalManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalnoLorEffectHandlerTest {

    /**
     * Its phase lengths 5, 1, 9 and 13 add up to 28, the cycle length the profile below reports.
     */
    private val cycle = PeriodData("c1", LocalDate.of(2026, 11, 20), false, false, PhasesDuration(period = 5, ovulatory = 1, follicular = 9, luteal = 13))

    // The backend: a profile of 28/5 days and a calendar of one cycle, predicted again.
    private val api = object : RestApi {
        override suspend fun createCycle(request: CreateCycleDto): Response<CycleIdDto> = error("not called")
        override suspend fun updateCycle(id: String, request: UpdateCycleDto): Response<Unit> = error("not called")
        // One page whose history holds this cycle and whose current cycle is the same object;
        // Pagination(1) reappears as the last argument of the expected CycleTimeline.
        override suspend fun getCalendar(page: Int?, maxPerPage: Int?) =
            Response.success(CyclesCalendarModel(History(listOf(cycle), Pagination(1)), cycle))
        // The profile's 28 and 5 come back in CycleLoadSuccess as 5 then 28.
        override suspend fun getCycleProfile() = Response.success(CycleProfileDto(28, 5))
        override suspend fun createCycleProfile(request: CreateCycleProfileDto): Response<CycleProfileDto> = error("not called")
        override suspend fun updateCycleProfile(request: UpdateCycleProfileDto): Response<Unit> = error("not called")
    }

    @Test
    fun fetchCycleInfoLoadsTheProfileAndCalendarIntoTheStore() {
        val context = RuntimeEnvironment.getApplication()
        val calls = CopyOnWriteArrayList<String>()
        val time = recorder(TimeProvider::class.java, calls)
        // The repository is real: a DalnoLorDataStore on the application context, with the
        // in-memory api behind RestApiHolder.
        val repo = DalnoLorRepository(
            DalnoLorDataStore(context, Moshi.Builder().build()), RestApiHolder(api), PeriodDataMapper, ProfileInfoMapper(),
        )
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // On Dispatchers.Unconfined the coroutine runs on the calling thread until it first
        // suspends, so collection has begun before runMiddleware dispatches.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val analytics = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls), time, emptySet(),
        )
        // Every use case wraps the same repo; the navigator, UI effect dispatcher, validator,
        // mapper and analytics are real objects whose own dependencies are recorders or the
        // Robolectric context.
        val handler = DalnoLorEffectHandler(
            GetLatestCycleUseCase(repo), DeleteDalnoLorCycleUseCase(repo),
            CalendarNavigator(NavigationDependencies(context, context.resources, DeepLinkNavigator())),
            dispatcher, UiEffectDispatcher(), time, recorder(LocalizedStrings::class.java, calls),
            GetDalnoLorStatusUseCase(repo), CreateDalnoLorProfileUseCase(repo), UpdateDalnoLorProfileUseCase(repo),
            UpdateDalnoLorCycleUseCase(repo), CreateDalnoLorCycleUseCase(repo), GetQuameVexSegmentUseCase(repo),
            CycleValidator(time), UpdateDalnoLorStatusUseCase(repo), GetProfileInfoUseCase(repo),
            RecommendationStatusMapper(time), GetAndActualizeDailyInsightUseCase(repo), ViewDailyInsightUseCase(repo),
            GetDalnoLorDataStatusUseCase(repo), DalnoLorAnalytics(analytics),
        )

        // sent is read straight after this call, so the test relies on runMiddleware returning
        // only after the handler has dispatched.
        redux.runMiddleware(DalnoLorSideEffects(handler), GlobalState(), DalnoLorAction.FetchCycleInfo)

        // The DTO's period length appears under MENSTRUAL, and the other three lengths keep their
        // phase.
        val phases = mapOf(
            MenstrualCyclePhase.MENSTRUAL to 5, MenstrualCyclePhase.FOLLICULAR to 9,
            MenstrualCyclePhase.OVULATORY to 1, MenstrualCyclePhase.LUTEAL to 13,
        )
        val info = CycleInfo("c1", LocalDate.of(2026, 11, 20), false, false, phases)
        // The same info is both the timeline's single history entry and its current cycle,
        // matching the calendar, where one object fills both places.
        assertEquals(listOf(DalnoLorAction.CycleLoadSuccess(5, 28, CycleTimeline(listOf(info), info, 1))), sent)
    }
}
