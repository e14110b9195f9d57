/*
 * Runs the full test app store, dispatches UserMeasurementsComposedAndReady for an imperial user,
 * and polls until the store fills in fresh measurements. The expected inches follow from 80, 100
 * and 90 cm for waist, hips and chest. 80 / 2.54 = 31.50, 100 / 2.54 = 39.37 → 39.4, and 90 / 2.54
 * = 35.43 → 35.4. The weight in kilograms is converted to pounds and kept as a whole number.
 */
package app.effects

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.testAppComponent
import app.measurement.MeasurementSystem2
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.workoutme.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The measurements update flow's values, kept in GlobalState.telneToState by the app's store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeasurementsStoreTest {

    @Test
    fun anImperialUserStartsTheUpdateWithTheMetricValuesInPoundsAndInches() {
        // 70 kg is 154.3 lb, kept as a whole 154; the girths at one decimal of an inch.
        assertEquals(
            MeasurementSystem2.Imperial(freshWeightLbs = 154.0, freshWaistInc = 31.5, freshHipsInc = 39.4, freshChestInc = 35.4),
            imperialStartValues(70.0),
        )
    }

    @Test
    fun anImperialUserWithHalfAKiloStartsWithTheNearestWholePound() {
        // 70.5 kg is 155.4 lb, kept as a whole 155.
        assertEquals(
            MeasurementSystem2.Imperial(freshWeightLbs = 155.0, freshWaistInc = 31.5, freshHipsInc = 39.4, freshChestInc = 35.4),
            imperialStartValues(70.5),
        )
    }

    /**
     * The tests share this helper. Each call builds a new component and store, so the two tests do
     * not share state.
     */
    private fun imperialStartValues(weightKg: Double): MeasurementSystem2 {
        // The environment is prepared before the component is created.
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val store = component.storeProvider.get()
        val dispatcher = component.actionDispatcherProvider.get()
        // After state is read, the loop blocks until something subscribes to the dispatcher's
        // actions, so the dispatch below has a listener.
        store.state
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)

        // The first argument marks the user as imperial. The three girths are given in centimetres
        // after the weight.
        dispatcher.dispatch(TelneToAction.UserMeasurementsComposedAndReady(true, weightKg, 80.0, 100.0, 90.0))
        // Polling stops after 30 seconds at most. A weight still at 0.0 means the update has not
        // landed, and the method then returns whatever freshValue holds, so the assertion fails.
        val end = System.currentTimeMillis() + 30_000
        while (store.state.value.telneToState.freshMeasurementsAndValues.weight == 0.0 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
        }
        return store.state.value.telneToState.freshMeasurementsAndValues.freshValue
    }
}
