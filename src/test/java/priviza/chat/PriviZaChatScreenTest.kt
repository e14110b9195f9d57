@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package priviza.chat

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import app.companion.session.PriviZaSession
import app.coroutines.DispatcherSet
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.injection.PriviZaChatFragmentMembersInjector
import app.injection.testAppComponent
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocaleInfoProvider
import chat.cache.ChatCacheKey
import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType
import com.jalvivo.obvibex.domainaicompanionmodel.models.SessionState
import com.jalvivo.obvibex.domainchatmodel.models.ChatType
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaChatFragment
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaState
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import fitness.FitnessLevel
import io.getstream.chat.android.client.ChatClient
import java.time.OffsetDateTime
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import ui.training.labels.StringProvider
import ui.training.labels.StringProviderHolder
import user.User2
import user.UserAccount

/**
 * The AI companion chat screen as the home screen shows it: PriviZaChatFragment injected by its members injector, its
 * store (ChatStoreFactory as the injector builds it) over the app's reducer with a loaded session, drawn by the first
 * commit's PriviZaChatScreen. Text typed into the composer of the chat with no messages reaches the chat's state as its
 * draft; sent, it goes to the session's Stream channel, shows in the screen's list, and the draft is cleared; the
 * disclaimer stands under the input; a chat that failed to load shows the full-screen error.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class PriviZaChatScreenTest {

    @After
    fun restoreRecomposer() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    @Test
    fun aMessageTypedAndSentOnTheCompanionChatReachesItsChannelAndClearsTheDraft() {
        // The screen's popup host follows its window's place on every frame; the looper idles without those frames.
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        val store = testGlobalStore(androidx.test.core.app.ApplicationProvider.getApplicationContext(), dispatcher)
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        val session = PriviZaSession("s1", CompanionType.entries.first(), "companion7", SessionState.ACTIVE, OffsetDateTime.now(), null)
        runBlocking {
            dispatcher.dispatch(
                GivenState(
                    store.state.value.copy(
                        userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
                        priviZaChatState = PriviZaState.LoadedState(session, inputText = "", isGenerating = false),
                    ),
                ),
            )
        }

        val sentActions = app.injection.recordActions(dispatcher)
        val fragment = PriviZaChatFragment()
        PriviZaChatFragmentMembersInjector(component).inject(fragment)
        // The injector's store reads the app's store, whose companion session has not loaded; the test store has one.
        fragment.viewModelFactory = ChatStoreFactory({ store }, ChatViewModel_Factory(component.paywallProvider, component.actionDispatcherProvider))

        val controller = Robolectric.buildActivity(CompanionChatHostActivity::class.java)
        controller.get().localeInfo = component.userSessionProvider.get()
        controller.get().provider = component.purchasesRepository.get()
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "companion chat").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val root = rootOf(activity.window.decorView)
        // Under the input of an open chat, with the keyboard closed, stands the first commit's disclaimer.
        ViewCompat.dispatchApplyWindowInsets(root as View, WindowInsetsCompat.Builder().setVisible(WindowInsetsCompat.Type.ime(), false).build())
        shadowOf(Looper.getMainLooper()).idle()
        val disclaimer = activity.getString(R.string.ai_companion_chat_disclaimer)
        assertTrue(nodes(root.semanticsOwner.unmergedRootSemanticsNode).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == disclaimer } == true })
        val field = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Why do I crave sweets?"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Why do I crave sweets?", (store.state.value.priviZaChatState as PriviZaState.LoadedState).inputText)

        // The composer's send button is the screen's last enabled button (the bottom bar's waits for messages).
        val send = nodes(root.semanticsOwner.unmergedRootSemanticsNode).last {
            SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && SemanticsActions.SetText !in it.config
        }
        send.config[SemanticsActions.OnClick].action!!.invoke()
        // The channel's messages reach the list a frame later.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }

        val cid = ChatCacheKey.build(ChatType.AI_BOT, "companion7")
        assertEquals(listOf("Why do I crave sweets?"), ChatClient.instance().messages(cid).value.map { it.text })
        val texts = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }
        assertTrue(nodes(root.semanticsOwner.unmergedRootSemanticsNode).joinToString("\n") { it.boundsInRoot.toString() + " " + it.config.toString() }, texts.contains("Why do I crave sweets?"))
        assertEquals("", (store.state.value.priviZaChatState as PriviZaState.LoadedState).inputText)

        // A chat that failed to load shows the first commit's full-screen error.
        runBlocking { dispatcher.dispatch(GivenState(store.state.value.copy(priviZaChatState = PriviZaState.ErrorState(IllegalStateException())))) }
        shadowOf(Looper.getMainLooper()).idle()
        val errorTitle = activity.getString(R.string.ai_companion_fullscreen_error_title)
        assertTrue(nodes(root.semanticsOwner.unmergedRootSemanticsNode).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == errorTitle } == true })
    }

    private fun rootOf(view: View): RootForTest =
        (view as? RootForTest) ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}

/** Stands where HomeActivity hosts the screen: the locale and labels its compose content reads, from the app's component. */
internal class CompanionChatHostActivity : FragmentActivity(), LocaleInfoProvider, StringProviderHolder {
    override lateinit var localeInfo: LocaleInfo
    override lateinit var provider: StringProvider
}
