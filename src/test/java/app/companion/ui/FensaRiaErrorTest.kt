/*
 * Builds the business chat's view state from a GlobalState whose chat failed with
 * NoConnectionException, renders it under Robolectric, and then reads the Compose semantics tree
 * directly rather than through a compose test rule. Nodes are found by test tag, the title's text
 * is compared with the string resource, and the reload button's click action is invoked by hand.
 * The dispatcher's actions are recorded from the start, so the final check covers every dispatch
 * from composition and the click.
 */
package app.companion.ui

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
import app.chat.effects.ChatAction
import app.chat.effects.StreamChatState
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.effects2.MultiProviderFactory
import app.injection.MainLooperRecomposer
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.domain.core.error.NoConnectionException
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilesync.BusinessPropertiesState
import profilesync.UserState
import user.BusinessUserProperties

/**
 * The business chat's failed load, drawn by the first commit's FensaRiaErrorPopup inside FensaRiaScreen: the error
 * state's title, and its reload loads the chat again.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class FensaRiaErrorTest {

    @Test
    fun aFailedChatDrawsTheErrorAndItsReloadLoadsTheChatAgain() {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        // Recording starts before anything is composed, so any action dispatched while composing
        // would also appear in sent.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The cast is unchecked because of the generic type, so a provider of the wrong kind would
        // only fail when get() is called.
        @Suppress("UNCHECKED_CAST")
        val mappers = MultiProviderFactory(component.paywallProvider, component.actionDispatcherProvider) as dagger.internal.Provider<FensaRiaViewStateMapper>
        // The mapper is applied to a state that has both a chat error and loaded business
        // properties.
        val state = ViewStateMapper(mappers.get())(
            GlobalState(
                chatState = StreamChatState.Error(NoConnectionException),
                userState = UserState(b2BPropertiesState = BusinessPropertiesState.Loaded(BusinessUserProperties("Company", "ACTIVE", 7))),
            )
        )
        // The recomposer is restored in finally, so a failed assertion inside the try still leaves
        // the main looper as it was.
        MainLooperRecomposer.install()
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { FensaRiaScreen(state) }
            // Idling the main looper runs the pending composition, so the semantics tree exists
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()

            // The unmerged tree keeps each node's own tag and text instead of folding them into
            // parent nodes.
            val root = (composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
            // first throws NoSuchElementException when no node carries the tag.
            val title = nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "ErrorTitle" }
            // single() also fails if the title node holds more than one text entry.
            assertEquals(activity.getString(R.string.error_no_internet_title), title.config[SemanticsProperties.Text].single().text)
            // The OnClick action is called directly with no touch event; !! throws if the node has
            // a click entry without an action.
            nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "ButtonReload" }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Idling again runs any work the click posted before the recomposer is restored.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            MainLooperRecomposer.restore()
        }

        // Only LoadChatInfoData actions are kept, so a list of exactly one means it was dispatched
        // once over composition and click together.
        assertEquals(listOf(ChatAction.LoadChatInfoData), sent.filterIsInstance<ChatAction.LoadChatInfoData>())
    }

    /**
     * Depth-first search for the first RootForTest view. Children that are neither roots nor
     * groups are skipped. A subtree with no root makes firstNotNullOf throw, runCatching turns
     * that into null, and the next child is tried. If no child yields a root, the outer call
     * throws.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Flattens the tree in preorder with each parent before its children, so first() returns the
     * shallowest match along the leftmost path.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
