/*
 * Opens AI summaries in a GlobalStateMachine built here on the test component's action dispatcher,
 * then checks what the screen's view model and its drawn Compose content show. openSummary loads
 * an empty diary and then sends OpenAiSummary for a lunch meal. viewState builds a new view model
 * on each call and reads its current value, so it reflects the store as it is at that moment.
 * Drawn screens are searched through their unmerged semantics trees. Taps, text entry and IME
 * actions go through semantics actions, each followed by a second of virtual main-looper time. The
 * @Before and @After hooks install and restore a main-looper recomposer around every test.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import aisummary.AiSummaryStoreFactory
import aisummary.CalorieTrackerAiSummarySwitchableContent
import aisummary.ViewStateStore
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.calorietracker.domain.CalorieTrackerAggregatedHistory
import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.Calories
import app.calorietracker.domain.Weight
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.connectivity.contract.LabelProvider
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.injection.MainLooperRecomposer
import app.injection.testAppComponent
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import profilesync.MeasurementSystemChanged
import redux.Middleware
import redux.ReduxAction
import store.GlobalReducer
import units.DishWeightConverter
import java.time.Duration

/**
 * The AI summary screen's state, through the app's store and the view model that
 * AiSummaryStoreFactory builds for CalorieTrackerAiSummaryFragment: a summary opened in the store
 * reaches the screen with its dishes scaled to their amounts, the feedback given on it and a weight
 * typed in a dish row come back through the store.
 */
// Runs in a test JVM of its own (build/device-tests.sh): its Compose clicks launch in the composition's scope.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class AiSummaryViewStateTest {

    @Before
    fun composeOnTheMainLooper() = MainLooperRecomposer.install()

    @After
    fun restoreRecomposer() = MainLooperRecomposer.restore()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()

    // 52 kcal per 100 g, 150 g found on the plate.
    private val apple = CalorieTrackerAiSummaryDish(
        3, "Apple", "Fresh Farm", 0.2, 14.0, 0.3, Weight(100.0), Calories(52.0), true, DishType.SOLID, Weight(150.0), null, null,
    )

    // 250 kcal per 100 g, 40 g found on the plate.
    private val bread = CalorieTrackerAiSummaryDish(
        4, "Bread", "Baker's", 3.0, 49.0, 9.0, Weight(100.0), Calories(250.0), true, DishType.SOLID, Weight(40.0), null, null,
    )

    /**
     * The same wiring as the app's store: it reduces the component dispatcher's actions, and its
     * unconfined scope runs that work on the dispatching thread until its first suspension.
     */
    private val store = GlobalStateMachine(
        object : Middleware {},
        object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
        GlobalReducer(),
        component.actionDispatcherProvider.get(),
        CoroutineScope(Job() + Dispatchers.Unconfined),
        InitialStateProvider(
            NoOpCallbacks(),
            object : FeatureGate { override val isPreview = false; override fun isActive() = false },
            BluetoothHelper(context),
            SensorStatusProvider(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager),
            ClockImpl(NullableTimestamp()),
            AppStandbyBucketProvider(context),
            object : LabelProvider { override val label = "" },
        ),
        NoOpCallbacks(),
        { false },
        object : StoreLogger { override fun logMessage(message: () -> String) {}; override fun logError(throwable: Throwable) {} },
        object : EffectHandler<GlobalState, ReduxAction> {
            // No effects run, so only reductions change the state.
            override suspend fun onStateChanged(state: GlobalState) {}
            override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
        },
    ).also { it.state } // the store reduces actions once its state is read, as at the app's start

    /** The view model as AiSummaryStoreFactory builds it (its branch 0: the store and the summary's handlers). */
    private fun viewModel(): ViewStateStore {
        // The dependencies take the component's connectivity provider and its action dispatcher,
        // the one the store listens to.
        val dependencies = AiSummaryDependencies(component.connectivityProvider2.get(), component.actionDispatcherProvider.get())
        // Both providers return the same store and dependencies on every call; the result is cast
        // to ViewStateStore to reach its stateFlow.
        return AiSummaryStoreFactory(Provider { store }, Provider { dependencies }, 0).get() as ViewStateStore
    }

    private fun viewState(): CalorieTrackerAiSummaryViewState = viewModel().stateFlow.value

    /**
     * runBlocking waits for the dispatch to return, then idle() runs the main-looper work it
     * posted.
     */
    private fun dispatch(action: ReduxAction) {
        runBlocking { component.actionDispatcherProvider.get().dispatch(action) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The diary is loaded empty first, so the tracker is Loaded when the summary opens; by default
     * the apple alone is on the plate.
     */
    private fun openSummary(source: AiSummarySource, dishes: List<CalorieTrackerAiSummaryDish> = listOf(apple)) {
        dispatch(
            CalorieTrackerAction.LocalHistoryLoaded(
                CalorieTrackerAggregatedHistory(emptyList(), emptyList(), emptyList(), emptyList()),
                CalorieTrackerMacrosGoal(50, 20, 30), CalorieUnit.KCAL, CuisineType.ENGLISH, null, emptyMap(),
            ),
        )
        // Every summary here is a lunch meal analysis; only the source and the dishes vary.
        dispatch(CalorieTrackerAction.DishAction.OpenAiSummary(dishes, source, CalorieTrackerMealType.LUNCH, BraleRoAnalysisType.MEAL))
    }

    @Test
    fun aScannedMealReachesTheScreenScaledToItsAmountAndTakesFeedback() {
        openSummary(AiSummarySource.AI_SCANNER)

        // The cast fails if the store has not produced a Loaded summary.
        val shown = viewState() as CalorieTrackerAiSummaryViewState.Loaded
        assertEquals(AiSummarySource.AI_SCANNER, shown.source)
        // A scanner summary is titled with the meal type's name; a food-score summary is titled
        // "Edit meal" instead.
        assertEquals("Lunch", shown.name)
        val item = shown.items.single()
        // The amount is the 150 g found on the plate, and its calories are 150 × 52 / 100 = 78.0;
        // the row's name is the dish's brand string.
        assertEquals(listOf<Any?>("3_", "Fresh Farm", "150", 78.0, false), listOf(item.uniqueId, item.name, item.amount, item.weight.calories, item.isDeleted))
        assertTrue(item.calories, item.calories.contains("78"))
        // A close icon here, where the food-score case shows a trash icon.
        assertEquals(R.drawable.ic_close, shown.primaryButtonIconRes)
        // A scanned dish not yet in the diary (no history id) counts as a change to save.
        assertEquals(true, shown.hasChangedFromAiModel)
        // There is no feedback selection until one is given.
        assertEquals(null, shown.feedbackBannerSelection)

        // A like on the feedback banner goes through the store and comes back to the screen.
        shown.onFeedbackLike.action()
        // Lets the store's reduction reach the state before a fresh view state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AiFeedbackBannerSelection.LIKE, (viewState() as CalorieTrackerAiSummaryViewState.Loaded).feedbackBannerSelection)
    }

    @Test
    fun nothingShowsBeforeASummaryOpensAndAFoodScoreMealOffersItsDeletion() {
        // Before any summary is opened, the view stays in Loading.
        assertTrue(viewState() is CalorieTrackerAiSummaryViewState.Loading)

        openSummary(AiSummarySource.FOOD_SCORE)

        val shown = viewState() as CalorieTrackerAiSummaryViewState.Loaded
        assertEquals("Edit meal", shown.name)
        assertEquals(R.drawable.ic_delete_trash, shown.primaryButtonIconRes)
    }

    @Test
    fun theFeedbackBannerOfTheFirstCommitTakesALikeAndTakesItBack() {
        val sent = mutableListOf<ReduxAction>()
        // Launched on the unconfined dispatcher, the collector subscribes right away, before
        // openSummary sends anything, and appends every action to the list.
        CoroutineScope(Dispatchers.Unconfined).launch { component.actionDispatcherProvider.get().actions.collect { sent += it } }
        openSummary(AiSummarySource.AI_SCANNER)
        val screen = draw()
        // The first item, AiSummaryLoadedItem, shows the meal's name.
        assertTrue(nodes(screen).any { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Lunch" } == true })
        // The dish item, AiSummaryItemsContent's PelvaLorBlock: the dish's name and its values (MealValuesRow).
        fun tagged(tag: String) = nodes(screen).filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString().orEmpty() }
        // Only one node carries the dish-title tag, and it shows the brand string.
        assertEquals(listOf("Fresh Farm"), tagged("dishTitleTestTag"))
        // The dish's total holds the 78 kcal of its 150 g.
        assertTrue(tagged("totalNutrientValueTestTag").toString(), tagged("totalNutrientValueTestTag").first().contains("78"))

        // AiSummaryFeedbackItem's banner, after the dishes and the add-more row: dislike, then like.
        fun tapLike() {
            // The tree is walked again on each call, since the tap before it recomposed the
            // screen.
            val drawn = nodes(screen)
            assertTrue(drawn.any { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "AI feedback" } == true })
            // Index 1 is the second feedback button, the like.
            tap(drawn.filter { it.config.getOrNull(SemanticsProperties.TestTag) == "feedbackButtonTestTag" }[1])
        }
        tapLike()
        assertEquals(AiFeedbackBannerSelection.LIKE, (viewState() as CalorieTrackerAiSummaryViewState.Loaded).feedbackBannerSelection)
        // A second tap clears the selection: the feedback given is reset in the store.
        tapLike()
        // After the second tap there is no selection.
        assertEquals(null, (viewState() as CalorieTrackerAiSummaryViewState.Loaded).feedbackBannerSelection)

        // The dish's remove goes through SelectNextItemEffect to the store.
        tap(nodes(screen).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Remove") })
        // Only the sending of the removal is checked, not its effect on the state.
        assertTrue(sent.any { it is CalorieTrackerAction.DishAction.RemoveDishClicked })
    }

    @Test
    fun theFirstCommitsSheetsAskBeforeAFoodScoreMealIsDeletedAndAScanIsDiscarded() {
        val sent = mutableListOf<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { component.actionDispatcherProvider.get().actions.collect { sent += it } }

        // In a food-score summary, the header's icon button is the delete one.
        openSummary(AiSummarySource.FOOD_SCORE)
        tap(iconButton(draw()))
        // The delete sheet must show its title before its Delete button is tapped.
        tap(text(sheet(), "Delete this food?", "Delete"))
        // MealDeleted is sent once the deletion is confirmed on the sheet.
        assertTrue(CalorieTrackerAction.MealEntryAction.MealDeleted in sent)

        // The same store is reused: a scanner summary opens after the deleted one.
        openSummary(AiSummarySource.AI_SCANNER)
        tap(iconButton(draw()))
        // Tapping close alone only opens the discard sheet; nothing is closed yet.
        assertTrue(CalorieTrackerAction.BraleRoAction.SummaryClosed !in sent)
        tap(text(sheet(), "Discard added items?", "Discard"))
        // Confirming the discard sends SummaryClosed.
        assertTrue(CalorieTrackerAction.BraleRoAction.SummaryClosed in sent)
    }

    @Test
    fun aWeightTypedInADishRowStaysAndItsDoneChangesThatDishsPortion() {
        // Two dishes, so the row that is edited can be told apart from the one that keeps its own
        // weight.
        openSummary(AiSummarySource.AI_SCANNER, listOf(apple, bread))
        val screen = draw()
        // One weight field per dish row, in the rows' order.
        fun fields() = nodes(screen).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "dishWeightTestTag" }
        fun shown(field: SemanticsNode) = field.config.getOrNull(SemanticsProperties.EditableText)?.text

        // Types 200 into the apple's field without confirming it.
        fields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("200"))
        idle()
        // The typed text stays in its field, and the bread's row still shows its 40.
        assertEquals(listOf("200", "40"), fields().map { shown(it) })

        // The field's IME action commits the typed weight.
        fields()[0].config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
        // Read straight from the store, to show that the new portion was reduced there and not
        // only shown.
        val dishes = (store.state.value.calorieTrackerState as CalorieTrackerState.Loaded).searchState.aiSummaryState!!.dishes
        // Only the apple's portion changed.
        assertEquals(listOf(Weight(200.0), Weight(40.0)), dishes.map { it.amount })
        // The apple's 200 g (104 kcal) and the bread's own 40 g (100 kcal).
        assertEquals(listOf("200", "40"), fields().map { shown(it) })
        // The first nutrition item is the meal's calories: 104 + 100 = 204.
        val calories = (viewState() as CalorieTrackerAiSummaryViewState.Loaded).nutritionItems.first().value
        // The actual text is the failure message, so a mismatch shows what was drawn.
        assertTrue(calories, calories.contains("204"))
    }

    @Test
    fun anImperialAmountDoneForADrinkIsTakenInFluidOunces() {
        // Imperial is set before the summary opens, so the field reads its input in imperial
        // units.
        dispatch(MeasurementSystemChanged(MeasurementSystem.IMPERIAL))
        // A copy of the apple marked LIQUID, with its own id and name.
        openSummary(AiSummarySource.AI_SCANNER, listOf(apple.copy(id = 5, name = "Milk", dishType = DishType.LIQUID)))
        val screen = draw()
        fun field() = nodes(screen).single { it.config.getOrNull(SemanticsProperties.TestTag) == "dishWeightTestTag" }

        // Types 10, then commits it with the IME action below.
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("10"))
        idle()
        field().config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()

        val dishes = (store.state.value.calorieTrackerState as CalorieTrackerState.Loaded).searchState.aiSummaryState!!.dishes
        // The expected grams come from the same converter for imperial liquids, so the test does
        // not fix the number itself.
        assertEquals(Weight(DishWeightConverter.toGrams(10.0, MeasurementSystem.IMPERIAL, DishType.LIQUID)), dishes.single().amount)
    }

    /** The fragment's content, as CalorieTrackerAiSummaryFragment draws it. */
    private fun draw(): View {
        // Each draw builds a new activity; earlier ones are not torn down.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Draws the content with a new view model over the same store.
        activity.setContent { CalorieTrackerAiSummarySwitchableContent(viewModel()) }
        idle()
        // The decor view is returned, so screens and sheets are searched the same way.
        return activity.window.decorView
    }

    /**
     * Sheets show in their own dialog windows, so the latest dialog's decor view holds the open
     * sheet.
     */
    private fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The header's icon button: the one button that shows no text. */
    private fun iconButton(screen: View) = nodes(screen).first { node ->
        node.config.getOrNull(SemanticsProperties.Role) == Role.Button && nodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
    }

    /** The clickable that shows [label], on a sheet that shows [title]. */
    private fun text(sheet: View, title: String, label: String): SemanticsNode {
        // Both texts are matched ignoring case; the title only has to appear somewhere on the
        // sheet.
        val drawn = nodes(sheet)
        fun shows(node: SemanticsNode, text: String) = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(text, ignoreCase = true) } == true
        assertTrue(drawn.any { shows(it, title) })
        // Walks up from the first node showing the label to the nearest ancestor, itself included,
        // that has a click action; first throws if none has one.
        return generateSequence(drawn.first { shows(it, label) }) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /**
     * Calls the node's click action directly, then lets the work it started run.
     */
    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * One second of virtual time lets delayed tasks become due and run as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Depth-first search for the first Compose root; runCatching drops branches where none is
     * found, and firstNotNullOf throws if no child yields one.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Starts from the root's unmerged tree, so tags and texts inside merged nodes are still found.
     */
    private fun nodes(view: View): List<SemanticsNode> = nodes((composeRoot(view) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)

    /**
     * The node first, then its descendants depth-first.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
