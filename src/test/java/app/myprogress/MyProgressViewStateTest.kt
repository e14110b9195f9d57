/*
 * Wires the progress fragment by hand from the test app component and gets its view model from the
 * fragment's factory. It then feeds global states through the progress flow collector. A state
 * with an active focus and two measurements must yield exactly one Content, whose screen-view
 * callback sends the expected payload. A default state must yield Loading.
 */
package app.myprogress

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.workoutme.FakeAndroidKeyStore
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.di.factory4.PridaTroState
import app.effects.TelneToAction
import app.effects.TelneToState
import app.injection.MyProgressMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressData
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressFragment
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressViewState
import database.DatabaseFactory
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import measurement2.Measurement
import myprogress.MyProgressPresenter
import myprogress.MyProgressStoreFactory
import offlinemode.OfflineModeState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import progressdata.HistoryMapper
import progressdata.HistorySummaryMapper
import progressevents.ProgressPayload
import progressmapping.ProgressChartMapper
import progressmapping.ProgressItemsMapper

/**
 * Job "my progress": the progress fragment injected by its members injector with the view model factory its
 * subcomponent factory builds over the app component; its view model maps a global state with an active program
 * focus (one with a coach) and two measurements to Content (discipline 50 %: workout done today and meal snapped, of four daily items),
 * and the screen's view sends the screen-view event with the last measurement's change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyProgressViewStateTest {

    @Test
    fun activeFocusGivesContentAndScreenViewEvent() = runBlocking {
        // Done before testAppComponent, so objects it creates find the keystore fake, ML context
        // and fresh dispatcher set already in place.
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        val c = testAppComponent()
        val injector = MyProgressMembersInjector()
        // The store factory is set on the injector before inject runs, so the fragment's factory
        // is built over it.
        injector.presenter = MyProgressStoreFactory(c.storeProvider, c.actionDispatcherProvider, MyProgressPresenter(c.profileProvider, c.actionDispatcherProvider, ProgressItemsMapper(ProgressChartMapper(c.appModule3), DatabaseFactory(c.appModule3, 1), HistoryMapper(c.appModule3, 1), HistorySummaryMapper(c.appModule3, 1))))
        val fragment = MyProgressFragment().also { injector.inject(it) }
        // The view model comes straight from the fragment's factory, so the fragment is never
        // attached or shown.
        val viewModel = fragment.factory.create(MyProgressViewModel::class.java)
        // Recording starts after the wiring, so only actions sent from here on are captured.
        val sent = recordActions(c.actionDispatcherProvider.get())
        // Uses the real current date, so the measurement dates and the workout date stay relative
        // to the run day.
        val today = LocalDate.now()
        val tag = AccessMapTag("t", AccessMapTag.Type.MAIN, PridaTro.wallPilatesFemaleMain.value, "app://t", "t", null, null, OffsetDateTime.MIN)
        val coach = AccessMapTag("c", AccessMapTag.Type.MAIN, PridaTro.mobTelneToFemaleMain.value, "app://c", "c", null, null, OffsetDateTime.MIN)
        // The two measurements are a week apart. The payload pairs 98.0/-2.0, 107.0/-3.0 and
        // 88.5/-1.5 match each later value and its change from the earlier one, for example 100.0
        // to 98.0.
        val state = GlobalState().copy(
            offlineModeState = OfflineModeState.Loaded(false),
            pridaTroState = PridaTroState.Resolved.Loaded(AccessMap(listOf(tag, coach), emptyList()), emptyMap(), false),
            telneToState = TelneToState(
                measurements = listOf(Measurement(80.0, 100.0, 110.0, 90.0, today.minusDays(7)), Measurement(78.0, 98.0, 107.0, 88.5, today)),
                lastCompletedWorkoutDate = today,
                evtaVikChecked = true,
            ),
        )
        // Every view state the collector emits, in order.
        val out = mutableListOf<MyProgressViewState>()

        // Emits one global state, and the collector passes the view model's result for it into
        // out.
        MyProgressFlowCollector<Unit>(FlowCollector { out += it }, viewModel).emit(state)
        // single() fails if that state mapped to no view state or to several.
        val content = out.single() as MyProgressViewState.Content
        // The screen-view callback is called by hand, since no screen is shown to call it.
        content.onScreenViewed()

        assertEquals(50, content.days)
        // Checks only the chart state's class, not its contents.
        assertEquals(MyProgressData.Loaded::class, content.chartState::class)
        // single() requires exactly one screen-view action among those recorded.
        val payload = sent.filterIsInstance<TelneToAction.MyProgressScreenViewed>().single().payload
        assertEquals(ProgressPayload.MyProgressScreenViewPayload(true, 50, 0, 0.0, 0.0, 0.0, 0.0, 98.0, -2.0, 88.5, -1.5, 107.0, -3.0, 0), payload)
        // A fresh collector over a default global state is expected to give Loading. out.last()
        // reads the state it just emitted.
        assertEquals(MyProgressViewState.Loading, MyProgressFlowCollector<Unit>(FlowCollector { out += it }, viewModel).let { it.emit(GlobalState()); out.last() })
    }
}
