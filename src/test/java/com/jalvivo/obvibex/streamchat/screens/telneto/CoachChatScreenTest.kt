@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.obvibex.streamchat.screens.telneto

import android.app.Application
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
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocaleInfoProvider
import com.jalvivo.obvibex.base.sections.home.ConnectedDeviceShadow
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.base.sections.home.HomeTabs
import com.jalvivo.obvibex.base.sections.home.PremiumPackTestRunner
import com.jalvivo.obvibex.base.sections.home.SignedInUser
import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ui.training.labels.StringProvider
import ui.training.labels.StringProviderHolder

/**
 * The premium user's coach chat from the start: the coach tab lists the chat that the back end's stand-in gives the
 * user (the coach's channel on the chat server), a tap opens it (TelneToChatFragment), and text typed into its
 * composer and sent is listed by the chat.
 */
@RunWith(PremiumPackTestRunner::class)
@Config(shadows = [ConnectedDeviceShadow::class])
class CoachChatScreenTest {

    @Before
    fun stopEndlessFrames() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
        view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    })

    @After
    fun restore() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        SignedInUser.current?.close()
    }

    @Test
    fun thePremiumUserOpensTheCoachsChatFromTheCoachTabAndSendsAMessage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        assertTrue(HomeTabs.awaitTabs(activity))
        HomeTabs.select(activity, "coachBottomTabTestTag")

        // The coach's chat: the channel that the back end made on the chat server for the user and the coach, named after her.
        val listed = HomeTabs.idleUntil { node(activity) { it.text() == "Coach Ann" } != null }
        assertTrue("${HomeTabs.texts(activity.window.decorView)} ${SignedInUser.current?.calls}", listed)
        var row: SemanticsNode? = node(activity) { it.text() == "Coach Ann" }
        while (row != null && SemanticsActions.OnClick !in row.config) row = row.parent
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(HomeTabs.idleUntil { HomeTabs.shown(activity) is TelneToChatFragment && node(activity) { SemanticsActions.SetText in it.config } != null })

        node(activity) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Is yoga fine on rest days?"))
        HomeTabs.idleUntil(500) { false }
        // The composer's send button is the first clickable node after its text field.
        nodes(activity).dropWhile { SemanticsActions.SetText !in it.config }.drop(1).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

        assertTrue(HomeTabs.idleUntil { nodes(activity).any { it.text() == "Is yoga fine on rest days?" } })
        assertEquals(listOf("Is yoga fine on rest days?"), ChatClient.instance().messages("messaging:coach2").value.map { it.text })
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun node(activity: HomeActivity, matches: (SemanticsNode) -> Boolean) = nodes(activity).firstOrNull(matches)

    private fun nodes(activity: HomeActivity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return roots(activity.window.decorView).flatMap { all(it.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode) }
    }
}

/** Stands where HomeActivity hosts the coach screens: the locale and labels their compose content reads, from the app's component. */
internal class CoachChatHostActivity : FragmentActivity(), LocaleInfoProvider, StringProviderHolder {
    override lateinit var localeInfo: LocaleInfo
    override lateinit var provider: StringProvider
}
