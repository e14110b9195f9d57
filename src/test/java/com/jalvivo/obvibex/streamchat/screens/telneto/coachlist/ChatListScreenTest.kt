/*
 * Hosts the coach list fragment in a minimal activity under Robolectric and checks that tapping
 * the active chat's row dispatches OpenChatScreen for it. The fragment's view model factory is
 * replaced, so the view model reads one fixed MutableStateFlow holding a loaded, authorized chat
 * state. Its mapper dispatches through the test component's dispatcher, which recordActions
 * watches. After the fragment is committed and the main looper idled, the test finds the Compose
 * root under the decor view, flattens its unmerged semantics tree, and clicks the first clickable
 * node whose subtree shows the channel id.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto.coachlist

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.chat.effects.AuthorizationState
import app.chat.effects.StreamChatState
import app.chat.factory.GlobalState
import app.chat.ui3.ChatListViewStateMapper
import app.chat.ui3.ChatListViewStateMapper2
import app.coroutines.DispatcherSet
import app.effects.TelneToAction
import app.injection.recordActions
import app.injection.testAppComponent
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocaleInfoProvider
import chat2.Chat
import chat2.ChatInfo
import chat2.StreamChatInfo
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.domainchatmodel.models.ChatType
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.workoutme.DeviceTestRunner
import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.training.labels.StringProvider
import ui.training.labels.StringProviderHolder

/**
 * The coach list screen (ChatListFragment) over a connected chat whose list is to be shown: it lists the coach
 * channel the chat client has, and tapping the row opens that channel's chat.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ChatListScreenTest {

    @Test
    fun tappingACoachChannelInTheListOpensItsChat() {
        // Replaces the process-wide DispatcherSet before the component and the screen are built,
        // so they do not pick up one that an earlier test installed.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        // The recorded list is read only after the click, and the assertion takes the last
        // OpenChatScreen in it, so other actions dispatched while the screen renders do not change
        // the result.
        val sent = recordActions(dispatcher)
        // This same string is what the row lookup searches for in the row's text and what the
        // expected action carries as the channel id.
        ChatClient.instance().messages("messaging:coach7")
        // Any status other than ACTIVE is picked for "old", so the test does not depend on the
        // enum's other entries; only "coach7" is active.
        val state = GlobalState(
            chatState = StreamChatState.Loaded(
                StreamChatInfo(
                    ChatInfo(
                        "token", "user",
                        listOf(
                            Chat("old", StreamChatType.PREMIUM_PACK, ChatActiveStatus.values().first { it != ChatActiveStatus.ACTIVE }),
                            Chat("coach7", StreamChatType.PREMIUM_PACK, ChatActiveStatus.ACTIVE),
                        ),
                    ),
                    ChatType.MESSAGING,
                ),
                AuthorizationState.Authorized,
                0,
            ),
        )
        val fragment = ChatListFragment()
        fragment.arguments = bundleOf("shouldShowChat" to true, "source" to TelneToCoachChatSource.COACH)
        // The factory passes its arguments straight to the mapper, so whatever the fragment
        // derives from the bundle above reaches the mapper unchanged; the state flow never changes
        // after creation.
        fragment.viewModelFactory = object : ChatListViewModel.Factory {
            override fun create(source: TelneToCoachChatSource, channelId: String, shouldShowChat: Boolean, shouldOpenAttachments: Boolean) =
                ChatListViewModel(
                    MutableStateFlow(state),
                    ChatListViewStateMapper(ChatListViewStateMapper2(dispatcher), shouldShowChat, channelId, source, shouldOpenAttachments),
                )
        }

        val controller = Robolectric.buildActivity(CoachListHostActivity::class.java)
        // Both lateinit fields are set on the instance before setup() drives the activity
        // lifecycle; reading either while it is unset throws UninitializedPropertyAccessException.
        controller.get().localeInfo = component.userSessionProvider.get()
        controller.get().provider = component.purchasesRepository.get()
        val activity = controller.setup().get()
        // commitNow adds the fragment synchronously, and the idle that follows runs work posted to
        // the main looper before the semantics tree is searched.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "coach list").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val root = rootOf(activity.window.decorView)
        // The click action can sit on the row while the text sits on a descendant, so each
        // clickable node's whole subtree is checked for an exact text match.
        val row = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            SemanticsActions.OnClick in node.config &&
                nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "messaging:coach7" } == true }
        }
        // The action is called directly rather than through a touch event; the !! throws if the
        // OnClick entry carries no action.
        row.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // The three trailing flags are all expected to be false for a plain tap from the coach
        // source.
        assertEquals(
            TelneToAction.OpenChatScreen(TelneToCoachChatSource.COACH, "messaging:coach7", false, false, false),
            sent.filterIsInstance<TelneToAction.OpenChatScreen>().last(),
        )
    }

    /**
     * Depth-first search for the first view that is a RootForTest. runCatching drops the
     * ClassCastException from non-group leaves and the NoSuchElementException from subtrees
     * without a root, so the search goes on to the siblings; the top-level call throws if no root
     * exists.
     */
    private fun rootOf(view: View): RootForTest =
        (view as? RootForTest) ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
        }

    /**
     * Pre-order flattening: the node first, then each child's subtree in order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}

/** Stands where HomeActivity hosts the screen: the locale and labels its compose content reads, from the app's component. */
internal class CoachListHostActivity : FragmentActivity(), LocaleInfoProvider, StringProviderHolder {
    override lateinit var localeInfo: LocaleInfo
    override lateinit var provider: StringProvider
}
