/*
 * Maps a state whose user has the imperial system through the mapper that ViewModelFactory builds,
 * then clicks imperial, metric and back. Only the metric click dispatches
 * MeasurementSystemChangedAction, with needSave and isImperial = false; BackClicked follows it.
 */
package app.bracelets.sync

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.profile.redux.BackClicked
import app.profile.redux.MeasurementSystemChangedAction
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.UserState

/** The profile units screen, with the mapper its injector makes: a new system is saved, the current one is not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileUnitsMapperTest {

    @Test
    fun pickingTheOtherSystemSavesIt() = runBlocking {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The cast throws ClassCastException if the factory yields another view model type.
        val mapper = ViewModelFactory(component.actionDispatcherProvider).get() as ProfileUnitsViewStateMapper

        val viewState = mapper.mapToViewState(GlobalState(userState = UserState(measurementSystem = MeasurementSystem.IMPERIAL)))
        // This is the current system, so nothing is dispatched for it.
        viewState.measurementSystemClicked.action(MeasurementSystem.IMPERIAL)
        viewState.measurementSystemClicked.action(MeasurementSystem.METRIC)
        viewState.backClicked.action()

        // The view state is a snapshot of the mapped state; clicks only dispatch and do not change
        // it.
        assertEquals(MeasurementSystem.IMPERIAL, viewState.measurementSystem)
        assertEquals(
            listOf(MeasurementSystemChangedAction(section = ProfileSection.UNITS, needSave = true, isImperial = false), BackClicked),
            sent.toList(),
        )
    }
}
