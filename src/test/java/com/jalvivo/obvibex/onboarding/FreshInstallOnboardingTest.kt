@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.jalvivo.obvibex.onboarding

import android.app.Application
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import agreement.AgreementState
import app.onboarding.OnboardingState
import app.onboarding.birthday.BirthdayStore
import app.userprofile.model.DateOfBirth
import app.userprofile.model.Height
import app.userprofile.model.Name
import app.userprofile.model.TargetWeight
import app.userprofile.model.getParameter
import birthday.ui.BirthdayState
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.base.sections.home.HomeTabs
import com.jalvivo.obvibex.domainuser.models.AgreementPlace
import com.jalvivo.obvibex.onboarding.screens.birthday.BirthdayFragment
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.FreshInstallEnvironment
import com.jalvivo.workoutme.FreshInstallTestRunner
import common.viewmodel.SimpleViewModelProviderFactory
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The onboarding job on a fresh install over the back end's stand-in, tapped as a user taps it: the welcome screen's
 * "Continue as guest", the personalised-plan consent agreed, then each question answered on its screen (sex, goal,
 * limitations, activities, name, height, weights, body type, the day's questions, diet, habits, water, statements,
 * fitness level and special event) and its Next tapped, then the wellness plan's Next and congratulations' "Get my
 * plan". The birthday's wheel is not turned: the screen's Next action is taken with the date it shows. The end saves the guest's profile, kept by the back end (the stand-in's account of this device), and opens Home's tabs.
 */
@RunWith(FreshInstallTestRunner::class)
internal class FreshInstallOnboardingTest {

    private lateinit var activity: HomeActivity

    @After
    fun restore() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        FreshInstallEnvironment.backend?.close()
    }

    @Test
    fun aGuestWalksTheOnboardingToHomeWithTheProfileKept() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        connect(app)
        val store = activity.homeViewModel.store
        fun phase() = (store.state.value.onboardingState as? OnboardingState.InProgress)?.phase
        fun answer(phase: OnboardingPhase, vararg taps: String) {
            await({ "the $phase screen: ${phase()} ${texts()}" }) { phase() == phase && taps.all { find(it) != null } }
            taps.forEach { tap(it) }
            await({ "Next on $phase" }) { find(NEXT)?.config?.getOrNull(SemanticsProperties.Disabled) == null }
            tap(NEXT)
        }

        await("the welcome screen") { phase() == OnboardingPhase.Welcome && find("Continue as guest") != null }
        tap("Continue as guest")
        await("the consent screen") { phase() == OnboardingPhase.LegalJaldeRen && find("Agree") != null }
        tap("Agree")
        answer(OnboardingPhase.Gender, "Male")
        answer(OnboardingPhase.MainGoal, "Lose weight")
        // Notifications were never asked for on a fresh install, so Next asks first; a refusal lets the walk go on.
        await("the notification permission request") { shadowOf(activity).lastRequestedPermission != null }
        shadowOf(activity).lastRequestedPermission.let {
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        answer(OnboardingPhase.EltaLio, "None")
        answer(OnboardingPhase.PreferredActivity, "Walking")
        await("the name screen") { phase() == OnboardingPhase.Name && find("NameTextFieldTestTag") != null }
        type("NameTextFieldTestTag", "Ann")
        tap(NEXT)

        // The birthday: the screen's Next action, with the date the wheel would show.
        await("the birthday screen") { activity.navHostFragment.childFragmentManager.primaryNavigationFragment is BirthdayFragment }
        val birthday = activity.navHostFragment.childFragmentManager.primaryNavigationFragment as BirthdayFragment
        val birthdayModel = ViewModelProvider(birthday, SimpleViewModelProviderFactory { birthday.navigator.get() })[BirthdayStore::class.java]
        await("the birthday's state") { birthdayModel.stateFlow.value is BirthdayState.Loaded }
        runBlocking { (birthdayModel.stateFlow.value as BirthdayState.Loaded).nextButtonClicked.action(LocalDate.of(1990, 5, 17)) }

        await("the height screen") { phase() == OnboardingPhase.Height && inputs().size == 2 }
        inputs().zip(listOf("5", "7")).forEach { (field, text) -> field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
        answer(OnboardingPhase.Height)
        await("the current weight screen") { phase() == OnboardingPhase.CurrentWeight && inputs().size == 1 }
        inputs().single().config[SemanticsActions.SetText].action!!(AnnotatedString("160"))
        answer(OnboardingPhase.CurrentWeight)
        await("the target weight screen") { phase() == OnboardingPhase.TargetWeight && inputs().size == 1 }
        inputs().single().config[SemanticsActions.SetText].action!!(AnnotatedString("150"))
        answer(OnboardingPhase.TargetWeight)
        answer(OnboardingPhase.BodyType)
        answer(OnboardingPhase.TypicalDay, "At work")
        answer(OnboardingPhase.EnergyLevel, "Even all day long")
        answer(OnboardingPhase.ActivityLevel, "Not much")
        answer(OnboardingPhase.IdealWeight, "Less than a year ago")
        answer(OnboardingPhase.JalviVel, "Abs")
        answer(OnboardingPhase.TalreLio, "Less than 5 hours")
        answer(OnboardingPhase.DietType)
        answer(OnboardingPhase.BadHabits, "I don't rest enough")
        answer(OnboardingPhase.DailyWater, "About 2 glasses")
        answer(OnboardingPhase.FirstRelateStatement, "Yes")
        answer(OnboardingPhase.SecondRelateStatement, "Yes")
        answer(OnboardingPhase.FitnessActivityLevel)
        answer(OnboardingPhase.SummaryFitnessLevel)
        answer(OnboardingPhase.SpecialEvent, "SpecialEventCard8TestTag")
        // The plan's line: the current weight in pounds by the goal's date.
        await({ "the plan's weight: ${texts()}" }) { find("WellnessPlanMessageTestTag") != null }
        val plan = find("WellnessPlanMessageTestTag")!!.config[SemanticsProperties.Text].joinToString { it.text }
        assertTrue(plan, plan.startsWith("160 lbs by ") && !plan.endsWith(" 160"))
        answer(OnboardingPhase.WellnessPlan)

        // This device registered with the back end; the agreement given on the welcome screen waits (Pending) until the
        // user signs in, as the store's sendPendingAgreement holds it.
        val user = store.state.value.userState
        assertTrue("${user.userSessionState}", user.userSessionState.deviceAuthState is app.userauth.flow.AuthState.Started)
        assertEquals(AgreementPlace.INITIAL_AGREEMENT, (user.versionedAgreementState as AgreementState.HasAgreementStatus.Pending).source)

        // The congratulations step (after the plan's calculation), its "Get my plan" tapped.
        await({ "the congratulations step: ${phase()}" }) { phase() == OnboardingPhase.Congratulations && find("Get my plan") != null }
        val answers = (store.state.value.onboardingState as OnboardingState.InProgress).container
        assertEquals(LocalDate.of(1990, 5, 17), answers.getParameter<DateOfBirth>()?.value)
        tap("Get my plan")

        assertTrue("${activity.navController.currentDestination}", HomeTabs.awaitTabs(activity))
        val guest = FreshInstallEnvironment.backend!!.accounts.single()
        await({ "the guest's profile: ${guest.properties}" }) { guest.properties["onboarding_passed"] == true }
        assertEquals(answers.getParameter<Name>()!!.value, guest.properties["name"])
        assertEquals("Ann", guest.properties["name"])
        assertEquals(Gender.MALE.id, guest.properties["gender"])
        assertEquals(170.0, guest.properties["height_cm"] as Double, 0.5)
        assertEquals(answers.getParameter<Height>()!!.value, guest.properties["height_cm"] as Double, 0.01)
        assertEquals(answers.getParameter<TargetWeight>()!!.value, guest.properties["target_weight_kg"] as Double, 0.01)
        assertEquals(68.0, guest.properties["target_weight_kg"] as Double, 0.5)
    }

    private fun roots(view: View = activity.window.decorView): List<RootForTest> =
        listOfNotNull((view as? RootForTest)?.takeIf { view.isShown }) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(): List<SemanticsNode> = roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun label(node: SemanticsNode) = listOfNotNull(
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
        node.config.getOrNull(SemanticsProperties.TestTag),
    ).joinToString(" ")

    private fun texts() = nodes().map { label(it) }.filter { it.isNotBlank() }

    /** The node whose text or test tag is [what] (or, failing that, holds it). */
    private fun find(what: String) = nodes().let { all -> all.firstOrNull { n -> label(n).split(" ").contains(what) || n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == what } == true } ?: all.firstOrNull { label(it).contains(what) } }

    /** The text fields on the screen. */
    private fun inputs() = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** Taps [what]: the nearest click handler around it (a card's handler may be a sibling of its title). */
    private fun tap(what: String) {
        val node = checkNotNull(find(what)) { "no $what in ${texts()}" }
        val click = generateSequence(node) { it.parent }.firstNotNullOf { around ->
            around.config.getOrNull(SemanticsActions.OnClick) ?: all(around).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
        }
        click.action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(tag: String, text: String) {
        val field = nodes().first { label(it).contains(tag) && it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The device's default network up and validated, told to the app's network callbacks as Android tells them. */
    private fun connect(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = checkNotNull(connectivity.activeNetwork)
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
        }
    }

    /** Runs the main looper (its clock on by frames), letting the program's background work go on, until [done] (at most 10 s). */
    private fun await(what: String = "", done: () -> Boolean) = await({ what }, done)

    private fun await(what: () -> String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for ${what()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private companion object {
        const val NEXT = "OnboardingNextButtonTestTag"
    }
}
