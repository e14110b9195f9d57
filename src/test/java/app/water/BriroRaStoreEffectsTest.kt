/*
 * Runs the BriroRa side effects from the test app component on a Loaded state with an AddWater of
 * 250. It records every action sent through the component's dispatcher. It expects Dismiss to be
 * the only action, and the day's stored volume, read back through GetWaterDrunkByDateUseCase, to
 * be 250 ml. The read goes through a database provider opened from the component's context
 * provider.
 */
package app.water

import android.app.Application
import app.brirora.repository.BriroRaRepositoryImpl
import app.chat.factory.GlobalState
import app.database.gateway.DatabaseGateway
import app.injection.recordActions
import app.injection.testAppComponent
import app.mapper.GetWaterDrunkByDateUseCase
import brirora.BriroRaDatabaseProvider
import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BriroRaStoreEffectsTest {

    @Test
    fun addingWaterWhileLoadedStoresItAndDismisses() {
        val component = testAppComponent()
        // Records every action sent through the component's dispatcher from here on.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val day = LocalDate.of(2026, 5, 6)
        val stored = GetWaterDrunkByDateUseCase(BriroRaRepositoryImpl(DatabaseGateway(BriroRaDatabaseProvider(component.contextProvider).get())))
        // Opens the database first: its first opening takes longer than the run's wait.
        runBlocking { stored.execute(day) }
        // A Loaded state whose entry and total for the day are zero volumes.
        val loaded = BriroRaState.Loaded(mapOf(day to WaterVolume(0, 0)), WaterVolume(0, 0), GoalAchievedDays(0, 0), WaterVolume(2750, 92))

        runMiddleware(component.briroRaSideEffectsProvider.get(), GlobalState(briroRaState = loaded), BriroRaAction.AddWater(day, WaterVolume(250, 8)))

        // Dismiss must be the only action sent; anything else dispatched during the run fails the
        // equality.
        assertEquals(listOf(BriroRaAction.Dismiss), sent.toList())
        // The cast fails the test on any result other than Result.Success; ml is the day's stored
        // volume.
        assertEquals(250, (runBlocking { stored.execute(day) } as Result.Success).value.ml)
    }
}
