package com.jalvivo.obvibex.streamchat.screens.telneto

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.chat.effects.AuthorizationState
import app.chat.effects.StreamChatState
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.TelneToChatFragmentMembersInjector
import app.injection.testAppComponent
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocaleInfoProvider
import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher
import chat.cache.ChatCacheKey
import chat2.Chat
import chat2.ChatInfo
import chat2.StreamChatInfo
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.domainchatmodel.models.ChatType
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.workoutme.DeviceTestRunner
import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import telneto.chat.ChatStateMapper
import telneto.chat.TelneToChatViewStateMapper
import ui.training.labels.StringProvider
import ui.training.labels.StringProviderHolder

/**
 * The coach chat screen as the home screen shows it: TelneToChatFragment injected by its members injector, its view
 * model over a loaded coach chat. Text typed into the screen's composer and sent shows in the screen's message list
 * and reaches the chat's messages in the Stream stand-in.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CoachChatScreenTest {

    @Test
    fun aMessageTypedAndSentOnTheCoachChatScreenShowsInItsList() {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val fragment = TelneToChatFragment()
        fragment.arguments = bundleOf("channelId" to "coach2", "source" to TelneToCoachChatSource.COACH)
        TelneToChatFragmentMembersInjector(component).inject(fragment)
        // The injector's view model reads the app's store, whose chat has not loaded; the screen is given a loaded one.
        val loaded = GlobalState(
            chatState = StreamChatState.Loaded(
                StreamChatInfo(ChatInfo("token", "user", listOf(Chat("coach2", StreamChatType.PREMIUM_PACK, ChatActiveStatus.ACTIVE))), ChatType.MESSAGING),
                AuthorizationState.Authorized,
                0,
            ),
            zaltaDexState = ZaltaDexState.LoadState.Loaded(emptyList()),
        )
        fragment.viewModelFactory = object : TelneToChatViewModel.Factory {
            override fun create(source: TelneToCoachChatSource, channelId: String, isChatEnabled: Boolean, isAudioEnabled: Boolean) =
                TelneToChatViewModel(
                    MutableStateFlow(loaded),
                    ChatStateMapper(TelneToChatViewStateMapper(ChatCacheKey, NetworkErrorMapper(), ActionDispatcher()), channelId, isChatEnabled, source, isAudioEnabled),
                )
        }

        val controller = Robolectric.buildActivity(CoachChatHostActivity::class.java)
        controller.get().localeInfo = component.userSessionProvider.get()
        controller.get().provider = component.purchasesRepository.get()
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "coach chat").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val root = rootOf(activity.window.decorView)
        val field = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Is yoga fine on rest days?"))
        shadowOf(Looper.getMainLooper()).idle()
        // The composer's send button is its last clickable node.
        val send = nodes(root.semanticsOwner.unmergedRootSemanticsNode).last { SemanticsActions.OnClick in it.config }
        send.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val texts = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }
        assertTrue(texts.contains("Is yoga fine on rest days?"))
        assertEquals(listOf("Is yoga fine on rest days?"), ChatClient.instance().messages("messaging:coach2").value.map { it.text })
    }

    private fun rootOf(view: View): RootForTest =
        (view as? RootForTest) ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}

/** Stands where HomeActivity hosts the screen: the locale and labels its compose content reads, from the app's component. */
internal class CoachChatHostActivity : FragmentActivity(), LocaleInfoProvider, StringProviderHolder {
    override lateinit var localeInfo: LocaleInfo
    override lateinit var provider: StringProvider
}
