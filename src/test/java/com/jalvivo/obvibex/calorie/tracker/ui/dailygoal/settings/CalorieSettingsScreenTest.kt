/*
 * Draws the calorie settings screen from a hand-built GlobalState and checks its texts and clicks.
 * No store is built: the mapper turns that state into the view state once. Clicks are checked
 * through the actions recorded from the component's dispatcher. Each test composes between
 * MainLooperRecomposer.install and restore, and every click idles the looper so popups and sheets
 * are composed before reading. Texts are read from the semantics of every window's Compose root,
 * because the tooltip and the sheet are shown in windows of their own.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.settings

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
import app.calorie.settings.MapToViewStateReference
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.Calories
import app.calories.CalorieTrackerSearchState
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.MainLooperRecomposer
import app.injection.recordActions
import app.injection.testAppComponent
import caloriesettings.CalorieSettingsMapper
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerSyncStatus
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.DeviceTestRunner
import fitness.FitnessLevel
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import tr.ViewStateContent
import user.User2
import user.UserAccount

/**
 * The calorie settings screen as CalorieTrackerCalorieSettingsFragmentNew draws it: the first commit's screen over the
 * view state its mapper (as CalorieSettingsInjector's provider builds it) makes of a loaded tracker with a custom goal.
 * Restore defaults asks in a sheet, and its confirmation goes to the store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CalorieSettingsScreenTest {

    /**
     * Paired with restoreRecomposer, which JUnit runs after each test even when the test fails.
     */
    @Before
    fun composeOnTheMainLooper() = MainLooperRecomposer.install()

    @After
    fun restoreRecomposer() = MainLooperRecomposer.restore()

    @Test
    fun theScreenShowsTheGoalAndRestoringDefaultsAsksFirst() {
        // Set before testAppComponent is built, so a fresh DispatcherSet is in place when the
        // component is created.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        // sent holds the actions passing through the component's dispatcher; sent.last() is the
        // most recent one.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The user is put into the user state as loaded and synced with the server.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, LocalDate.now().minusYears(30), null, null, UserAccount.AnonymousAccount, 0L,
        )
        // The tracker is Loaded with a 50/20/30 macro goal, kcal units and Calories(1800.0), which
        // the screen shows as 1800.
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            calorieTrackerState = CalorieTrackerState.Loaded(
                CalorieTrackerViewSource.TODAY, emptyList(), emptyMap(), emptyMap(), CalorieTrackerSearchState(), null,
                CalorieTrackerMacrosGoal(50, 20, 30), CalorieUnit.KCAL, Calories(1800.0), CuisineType.ENGLISH,
                CalorieTrackerSyncStatus.SYNC_SUCCESS, false, emptyMap(), emptyMap(), FoodScoreState(null, FoodScoreState.Status.NoData),
            ),
        )
        // The view state is mapped once from this fixed state.
        val viewState = MapToViewStateReference(CalorieSettingsMapper(component.actionDispatcherProvider).get())(state)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ViewStateContent(viewState) }
        shadowOf(Looper.getMainLooper()).idle()

        // The failure message is the list of texts found, so a failing run shows what was on
        // screen.
        assertTrue(texts().toString(), texts().containsAll(listOf("Calorie settings", "DAILY CALORIES", "Calorie goal", "1800", "Unit", "kcal", "Restore defaults")))

        // The info icon's tooltip, in a popup of its own.
        click("calorie_tracker_new_info_icon")
        assertTrue(texts().toString(), "How calories are calculated" in texts())

        // One click both sends RestoreDefaultsClicked and opens the confirmation sheet that the
        // next assertion reads.
        click("calorie_tracker_new_restore_defaults")
        assertEquals(CalorieTrackerAction.CalorieSettingsRestoreDefaultsClicked, sent.last())
        assertTrue(texts().toString(), texts().containsAll(listOf("Restore defaults?", "Your daily calorie goal goes back to 1800.")))

        // The sheet's primary button confirms, sending RestoreDefaultsConfirmed as the newest
        // action.
        click("modalTemplatePrimaryButton")
        assertEquals(CalorieTrackerAction.CalorieSettingsRestoreDefaultsConfirmed, sent.last())
    }

    /**
     * Finds the first node with the tag across all windows, then walks up through its parents to
     * the first one with an OnClick action and invokes it. It throws if the tag is missing, no
     * node up the chain is clickable, or the action is null.
     */
    private fun click(tag: String) {
        // The clickable node itself or the one around it (the info icon's box).
        generateSequence(windowNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Advances the main looper by one second in twenty 50 ms steps.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
    }

    /**
     * Each node's Text parts are joined into one string, and nodes without text are dropped. Order
     * follows window order, then depth first.
     */
    private fun texts(): List<String> =
        windowNodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }

    /** The semantics of every window's Compose root: the screen's and the sheet's, shown in a window of its own. */
    @Suppress("UNCHECKED_CAST")
    private fun windowNodes(): List<SemanticsNode> {
        // WindowManagerGlobal is a hidden platform class, so it is reached by reflection: its
        // instance, then its mViews list of window root views.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // toList copies the window manager's list before it is walked.
        val views = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
        // Views with no Compose root inside are dropped, because rootOf's exception is caught
        // here.
        return views.mapNotNull { runCatching { rootOf(it) }.getOrNull() }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Depth-first search for the first RootForTest. A view that is neither a root nor a ViewGroup
     * throws on the cast, and firstNotNullOf throws when no child holds a root. The caller's
     * runCatching absorbs both.
     */
    private fun rootOf(view: View): RootForTest =
        (view as? RootForTest) ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
        }

    /**
     * Pre-order list of the node and all its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
