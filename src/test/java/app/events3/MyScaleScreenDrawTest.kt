/*
 * Builds the smart scale view model by hand from the test app component, takes its current view
 * state and composes the screen content from it in a plain ComponentActivity sized by the
 * qualifiers. After the main looper runs for one second, the test finds the Compose root in the
 * window's view tree, flattens its unmerged semantics tree and checks that three test tags are
 * present. composeRoot and nodes are the two tree walks used for that check.
 */
package app.events3

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalClipboardManager
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.injection.testAppComponent
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.workoutme.FakeAndroidKeyStore
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
 * The smart scale screen's scaffold (the Java screen: top bar, list, remove dialog) drawn from its view model's state
 * (the factory its injector builds): its list shows the weight chart block with its stats chart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class MyScaleScreenDrawTest {

    @Test
    fun screenShowsTheWeightChart() {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        val c = testAppComponent()
        // Every factory takes its providers from the same component c, so any actions the view
        // state wires up go through that component's dispatcher provider.
        val viewModel = MyScaleViewModelFactory(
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
        ).create()
        // setup() takes the activity through its start-up lifecycle, so setContent has a live
        // window to draw into.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        // The state is read once; later emissions of stateFlow do not reach this composition.
        val viewState = viewModel.stateFlow.value
        // The screen's scaffold (top bar, list, remove dialog) without its PopupHost, which never settles under
        // Robolectric.
        activity.setContent {
            MyScaleScreenContent(
                viewState, remember { mutableStateOf(false) }, rememberCoroutineScope(), viewState.backClicked,
                rememberLazyListState(), rememberPopupHostState(), LocalClipboardManager.current, remember { mutableStateOf(false) },
            ).invoke(currentComposer, 0)
        }
        // Runs queued main-looper work for one second of clock time, so composition and layout can
        // finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val root = composeRoot(activity.window.decorView) as RootForTest
        // In the unmerged tree each tag stays on its own node, so tags on children are not folded
        // into a merging parent.
        val tags = nodes(root.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        // containsAll allows other tags as well; the message prints every tag found, so a failure
        // shows what was drawn.
        assertTrue(tags.toString(), tags.containsAll(listOf("scaleContentList", "scaleWeightChartBlock", "WeightChart")))
    }

    /**
     * Depth-first search for the first view that is a RootForTest. Non-container leaves give null,
     * and runCatching turns a subtree with no root, where firstNotNullOf throws, into null so the
     * search moves on to the next child. If there is no root anywhere, the top call throws.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order flattening: each node comes before its children, and whole subtrees follow in
     * child order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
