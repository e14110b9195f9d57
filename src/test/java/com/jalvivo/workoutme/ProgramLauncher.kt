@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.workoutme

import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.base.sections.home.HomeTabs
import com.jalvivo.obvibex.base.sections.home.SignedInUser
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program as a device would, with Robolectric as the host: the manifest's content providers, the
 * Application that the manifest names (its onCreate runs), then the manifest's launcher activity taken to resumed. Prints what the screen shows and
 * saves a screenshot to target/screen.png. Run it with the README's start command; it is no test.
 * With the property `start=signed-in` the device holds a returning, signed-in user (the fixture HomeTabsTest uses:
 * stored tokens, user, device and agreement, the REST endpoint setting pointing at a server on this machine): the
 * home screen is printed with its bottom tabs, then each tab is tapped and its screen's texts printed in turn.
 * `start=signed-in-online` / `start=signed-in-premium`: the same user paid, online, with the online tabs (LauncherRunner).
 */
@RunWith(LauncherRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = [com.jalvivo.obvibex.base.sections.home.ConnectedDeviceShadow::class])
class ProgramLauncher {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("Application: ${app.javaClass.name}")
        // With start=signed-in, LauncherRunner put the signed-in user on the device before the Application started.
        val user = SignedInUser.current
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        // Compose's popups poll their position every frame without end: stop endless frame loops, as Compose's test rule does.
        androidx.compose.ui.platform.WindowRecomposerPolicy.setFactory(androidx.compose.ui.platform.WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : androidx.compose.ui.platform.InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
            })
        })
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        println("Activity: ${activity.javaClass.name}, state: ${if (activity.isFinishing) "finishing" else "resumed"}")
        val root = activity.window.decorView
        if (user != null) println("Home tabs shown: ${HomeTabs.awaitTabs(activity)}")
        printView(root, 0)
        root.layout(0, 0, root.width.coerceAtLeast(1), root.height.coerceAtLeast(1))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png").also { it.parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        if (user != null) {
            // Each tab in turn (the first, shown at the start, last), tapped as a user taps it.
            val tags = HomeTabs.tabTags(activity)
            for (tag in tags.drop(1) + tags.take(1)) {
                // The support chat's consent screen, which the home flow opens over the first tab, is left with back.
                // A tab's launch screen, which draws nothing, goes on to the screen it opens (the food tab's meal plan).
                HomeTabs.select(activity, tag)
                HomeTabs.idleUntil(5_000L) { HomeTabs.shown(activity)?.view?.let { HomeTabs.texts(it).isNotEmpty() } == true }
                val shown = HomeTabs.shown(activity).let { if (HomeTabs.leaveConsent(activity)) HomeTabs.shown(activity) else it }
                println("Tab $tag: ${shown?.javaClass?.name}")
                shown?.view?.let { printView(it, 1) }
            }
            user.close()
        }
        val backend = user?.server ?: FreshInstallEnvironment.backend
        println("Calls the back end's stand-in does not answer: ${backend?.unanswered}")
        if (user == null) backend?.close()
    }

    private fun printView(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + text)
        // Compose lays out on a frame, which the host runs only while drawing: lay out what came since the last one.
        if (view is RootForTest) printSemantics(view.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
        if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), depth + 1)
    }

    private fun printSemantics(node: SemanticsNode, depth: Int) {
        val config = node.config
        val texts = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val description = config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        listOfNotNull(texts, description?.let { "[$it]" }).takeIf { it.isNotEmpty() }?.let {
            println("  ".repeat(depth) + it.joinToString(" "))
        }
        node.children.forEach { printSemantics(it, depth + 1) }
    }
}

/**
 * DeviceTestRunner's start of a fresh install over the back end's stand-in; with the property start=signed-in, on a device holding a returning, signed-in user; with
 * start=signed-in-online, that user paid, following the fasting program, on a connected device (HomeOnlineTabsTest's
 * fixture); with start=signed-in-premium, paid with the premium pack (coach), on a connected device (HomePremiumTabsTest's).
 */
class LauncherRunner(testClass: Class<*>) : org.robolectric.RobolectricTestRunner(
    testClass,
    defaultInjector().bind(
        org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec::class.java,
        org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec(
            when (System.getProperty("start")) {
                "signed-in" -> com.jalvivo.obvibex.base.sections.home.SignedInEnvironment::class.java
                "signed-in-online" -> com.jalvivo.obvibex.base.sections.home.FastingProgramEnvironment::class.java
                "signed-in-premium" -> com.jalvivo.obvibex.base.sections.home.PremiumPackEnvironment::class.java
                else -> FreshInstallEnvironment::class.java
            },
        ),
    ).build(),
)
