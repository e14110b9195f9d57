/*
 * Feeds the bracelets side-effects feature a hand-entered steps action and reads back the steps
 * point it dispatches. It uses the same key store, ML Kit and DispatcherSet setup as the other
 * component tests, done before the component is built.
 */
package app.effects2

import analytics.bracelet.ManualDataAction
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.workoutme.FakeAndroidKeyStore
import healthmetrics.StepsAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware
import java.time.LocalDate

/** A steps point logged by hand on the steps screen is added to the steps data as a manual one-minute point. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManualStepsEntryTest {

    @Test
    fun stepsAddedByHandAreSentToTheStepsData() {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val day = LocalDate.of(2026, 3, 2)

        // Hour 9 and minute 30 on the given day give a start of 09:30; the count arrives as the
        // text "1200" and must come out as the integer 1200.
        runMiddleware(
            component.braceletsSideEffectsProvider.get(), GlobalState(),
            ManualDataAction.AddManualStepDataPoint(9, 30, day, "1200", ZenneLioDataPointSource.STEPS_DATA, StepStatisticsCallSource.FOR_ME),
        ) { sent.any { it is StepsAction.AddStepDataPoint } }

        // single() also fails if the feature dispatched more than one AddStepDataPoint.
        val point = sent.filterIsInstance<StepsAction.AddStepDataPoint>().single().stepDataPoint
        assertEquals(1200, point.stepsCount)
        assertEquals(day.atTime(9, 30), point.startTime.toLocalDateTime())
        // The STEPS_DATA call source passed in does not carry over: the saved point's source is
        // MANUAL.
        assertEquals(HealthDataPointSource.MANUAL, point.source)
    }
}
