/*
 * Builds the smart scale fragment with a hand-made view-model factory injected through its
 * injector, then invokes five row actions built from its view state and checks the scale and
 * statistics actions they dispatch, in order. The component is created lazily once per test
 * instance, after its platform setup, and the same component backs both the factory and the action
 * recorder.
 */
package app.events3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.calendar.DateCallbackAction
import app.coroutines.DispatcherSet
import app.injection.MyScaleFragmentInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.scale.action.ScaleAction
import app.statistics.StatisticsScreenAction
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.featurescales.screens.myscale.MyScaleFragment
import com.jalvivo.workoutme.FakeAndroidKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scale.viewstate.ScaleGoalFactory
import scale.viewstate.ScaleHistoryFactory
import scale.viewstate.ScaleMeasurementsFactory
import scale.viewstate.ScaleRecommendationFactory
import scale.viewstate.ScaleSettingsFactory
import scale.viewstate.ScaleStatsFactory
import scale.viewstate.ScaleUnitFactory
import scale.viewstate.ScaleViewStateMapper

/**
 * Job "my scale's rows": the smart scale fragment injected by its members injector (with the factory its injector
 * factory builds over the app component); the rows of its screen, built from its view model's state, send their taps
 * to the store's dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyScaleScreenRowsTest {

    /**
     * The lazy block keeps the key store, ML Kit and DispatcherSet setup ahead of component
     * creation and runs it only when the component is first used.
     */
    private val component by lazy {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        testAppComponent()
    }

    private fun injectedFragment(): MyScaleFragment {
        val c = component
        val injector = MyScaleFragmentInjector()
        // Every factory takes its providers from c, so the taps wired into the view state dispatch
        // through c's action dispatcher provider.
        injector.factory = MyScaleViewModelFactory(
            c.reusableScope,
            ScaleViewStateMapper(
                c.actionDispatcherProvider, ScaleMeasurementsFactory(c.actionDispatcherProvider, c.systemInfoProvider),
                ScaleStatsFactory(c.connectivityProvider2, c.actionDispatcherProvider), ScaleHistoryFactory(c.actionDispatcherProvider),
                ScaleGoalFactory(c.connectivityProvider2, c.actionDispatcherProvider),
                ScaleSettingsFactory(c.appModule3, c.scaleConfigProvider, c.purchasesRepository, c.actionDispatcherProvider, c.systemInfoProvider),
                ScaleRecommendationFactory(c.actionDispatcherProvider), c.purchasesRepository, c.scaleConfigProvider,
                ScaleUnitFactory(c.connectivityProvider2, c.actionDispatcherProvider),
            ),
            c.uiEffectsProvider,
        )
        return MyScaleFragment().also { injector.inject(it) }
    }

    @Test
    fun weightStatsAndHelpRowsSendTheirTaps() {
        val fragment = injectedFragment()
        // Recording starts after injection and before any row action runs, so sent holds the taps
        // below.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val viewState = fragment.factory.create().stateFlow.value
        // Unconfined runs anything launched on this scope at once on the test thread, up to its
        // first suspension, which keeps the taps in invocation order.
        val scope = CoroutineScope(Dispatchers.Unconfined)

        // Invocation order matches the expected list: start weight, target weight, weight history,
        // instruction, support.
        StartWeightClickAction(scope, viewState.editWeightViewState).invoke()
        DateCallbackAction(1, scope, viewState.editWeightViewState).invoke()
        DescriptorFactory(scope, viewState.editWeightViewState).invoke()
        HelpAction(2, scope, viewState).invoke()
        LaunchSecondCoroutineAction(scope, viewState).invoke()

        // Other action types dispatched along the way are filtered out; equality still requires
        // exactly these five, in this order.
        assertEquals(
            listOf(
                ScaleAction.OpenStartWeightScreen,
                ScaleAction.OpenTargetWeightScreen,
                StatisticsScreenAction.OpenWeightHistory(AddWeightTapSource.SCALE_DETAILS),
                ScaleAction.OpenScaleInstruction,
                ScaleAction.OpenScaleSupport,
            ),
            sent.filter { it is ScaleAction || it is StatisticsScreenAction },
        )
    }
}
