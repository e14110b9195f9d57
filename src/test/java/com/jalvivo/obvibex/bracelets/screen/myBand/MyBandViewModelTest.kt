package com.jalvivo.obvibex.bracelets.screen.myBand

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.BraceletsScreenAction
import app.band.state.MyBandInfoState
import app.bracelet.state.BraceletAction
import app.bracelet.ui.BraceletScreenContent
import app.bracelets.actions.ScanCommand
import app.bracelets.viewstate.MyBandViewModel
import app.coroutines.DispatcherSet
import app.injection.MainLooperRecomposer
import app.injection.MyBandMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import state.BandAction

/**
 * The My band screen as its members injector builds the view model, drawn by the first commit's
 * band screen shell (`BraceletScreen` through `MyBandScreen`): a band that is not connected shows as
 * disconnected in the status card, above the info item's blocks; the shell's first sync asks for a
 * refresh, its connection-lost snack bar, once dismissed, clears the errors before it starts the
 * scan; back sends the bracelet event and the band notifications row opens the notifications.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h2000dp")
class MyBandViewModelTest {

    @Test
    fun theScreenDrawsTheBandAndItsTapsReachTheStoreInOrder() {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val viewModel = MyBandMembersInjector(component).viewModelFactory.create(MyBandViewModel::class.java)
        val sent = recordActions(component.actionDispatcherProvider.get())

        MainLooperRecomposer.install()
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { BraceletScreenContent(viewModel) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val root = (composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
            val texts = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            assertEquals(true, activity.getString(R.string.bracelets_today_disconnected) in texts)
            assertEquals(true, activity.getString(R.string.bracelets_my_band_help_and_feedback).uppercase() in texts)

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            click(root, activity.getString(R.string.a11y_back), icon = true)
            click(root, activity.getString(R.string.bracelets_my_band_band_notifications))
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            MainLooperRecomposer.restore()
        }

        assertEquals(MyBandInfoState(), viewModel.state.value)
        assertEquals(component.reusableScope.get().state.value.braceletsState.myBandInfoState, viewModel.state.value)
        assertEquals(
            listOf(
                BraceletsScreenAction.Refresh,
                BraceletAction.ClearErrorsAction,
                BandAction.Connection.ConnectionStartConnectOrScanAction(ScanCommand.StartScan),
                BraceletScreenEvent.BackClicked(null),
                BraceletsScreenAction.OpenBraceletsNotifications,
            ),
            sent.filter { it is BraceletAction || it is BandAction || it is BraceletScreenEvent || it is BraceletsScreenAction },
        )
    }

    /** Taps the clickable node that shows [label] as its text, or as its icon's description. */
    private fun click(root: SemanticsNode, label: String, icon: Boolean = false) {
        fun shows(node: SemanticsNode): Boolean =
            (if (icon) node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == label }
            else node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }) ||
                node.children.any { shows(it) }
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
