package com.jalvivo.obvibex.base.sections.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.jalvivo.obvibex.personaldata.screens.consent.intercom.provide.IntercomConsentFragment
import org.robolectric.shadows.ShadowLooper

/** The home screen's bottom bar as a user sees and taps it (test helper of HomeTabsTest and the program launcher). */
object HomeTabs {

    /** Runs the main looper, letting the program's background work go on, until [done] holds or [millis] pass. */
    fun idleUntil(millis: Long = 20_000L, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
        return done()
    }

    /** Waits until the bottom bar is drawn with its tabs and the NavHost shows a tab's screen. */
    fun awaitTabs(activity: Activity): Boolean {
        val home = activity as HomeActivity
        return idleUntil { tabTags(home).isNotEmpty() && tabTags(home).all { node(home, it) != null } && shown(home) != null }
    }

    /** The test tags of the tabs the bottom bar holds, in order (BottomTabProps.testTag). */
    fun tabTags(activity: Activity): List<String> =
        (activity as HomeActivity).homeViewModel.uiState.value.let { state -> if (state.isVisible) state.tabs.map { it.props.testTag } else emptyList() }

    /** The screen the NavHost shows: its primary fragment with a view. */
    fun shown(activity: Activity): Fragment? =
        (activity as HomeActivity).navHostFragment.childFragmentManager.fragments.lastOrNull { it.view != null }

    /** Taps the drawn tab of [tag] and returns the screen shown once the NavHost has moved to the tab's destination. */
    fun select(activity: Activity, tag: String): Fragment? {
        val home = activity as HomeActivity
        val before = home.navController.currentBackStackEntry
        val node = node(home, tag) ?: return null
        node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        idleUntil { home.navController.currentBackStackEntry != before && shown(home)?.isResumed == true }
        return shown(home)
    }

    /**
     * Leaves, as a user does (the system back), the support chat's data consent screen that the home flow opens over the
     * first tab (OpenConsentScreen); waits until the screen under it shows again. False when no consent screen shows within 3 s.
     */
    fun leaveConsent(activity: Activity): Boolean {
        val home = activity as HomeActivity
        if (!idleUntil(3_000L) { shown(home) is IntercomConsentFragment }) return false // it opens a few looper turns after the tab
        home.onBackPressedDispatcher.onBackPressed()
        return idleUntil { shown(home).let { it !is IntercomConsentFragment && it?.isResumed == true } }
    }

    /** The texts drawn in [view] (Compose semantics texts and TextViews). */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun texts(view: View): List<String> {
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        fun walk(v: View) {
            if (v is android.widget.TextView && v.text.isNotEmpty()) texts += v.text.toString()
            // Compose lays out on a frame, which the host runs only while drawing: lay out what came since the last one.
            if (v is RootForTest) collect(v.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts
    }

    /** The drawn node of the test tag [tag]. */
    internal fun node(activity: HomeActivity, tag: String): SemanticsNode? =
        node(activity) { node -> node.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun node(activity: HomeActivity, matches: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (matches(node)) node else node.children.firstNotNullOfOrNull(::find)
        fun roots(v: View): List<RootForTest> =
            (if (v is RootForTest) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
