/*
 * Builds the screen's view model factory over a test app component and turns hand-made
 * GlobalStates into MyScaleViewState through ScaleScreenStateMapper. user() and weighIn() make the
 * inputs, and map() puts them in the user state and the local metrics state. Tests then read the
 * weight card, the body fat card, the placeholder shown before any user exists, and, for the
 * removal, the actions recorded on the component's dispatcher. factory() reads the same lazily
 * built component each time, so the recorded dispatcher is the one that the mapped view state's
 * callbacks dispatch to.
 */
package app.collections

import allevel.BodyFatHistoryEntry
import allevel.DailyBodyFatHistoryEntry
import allevel.DailyWeightHistoryEntry
import allevel.WeightHistoryEntry
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import androidx.compose.runtime.mutableStateOf
import app.events3.MyScaleViewModelFactory
import app.events3.ShowDialogAndLaunchAction
import app.events3.ShowDialogLaunchAction
import app.injection.recordActions
import app.scale.action.ScaleAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.events3.MyScaleViewState
import app.injection.testAppComponent
import app.bodyfat.sync.DataState2
import app.bodyfat.sync.ViewState as BodyFatViewState
import app.weight.WeightDataState
import app.weight.WeightScreenState
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.featurescales.screens.myscale.DeltaStatus
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.workoutme.FakeAndroidKeyStore
import com.jalvivo.workoutme.R
import fitness.FitnessLevel
import healthmetrics.DateRangeMode
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import java.time.LocalDate
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import scale.viewstate.ScaleGoalFactory
import scale.viewstate.ScaleHistoryFactory
import scale.viewstate.ScaleMeasurementsFactory
import scale.viewstate.ScaleRecommendationFactory
import scale.viewstate.ScaleScreenMappers
import scale.viewstate.ScaleSettingsFactory
import scale.viewstate.ScaleStatsFactory
import scale.viewstate.ScaleUnitFactory
import scale.viewstate.ScaleViewStateMapper
import user.User2
import user.UserAccount

/**
 * Jobs "my scale's weight and body cards" and "remove the scale": the smart scale screen's view model factory, built
 * as the screen's members injector factory builds it over the app component, maps the store's weigh-ins, body fat and
 * the loaded user to the cards; the remove block and its dialog send the removal to the store's dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyScaleViewStateTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own component; the
     * three set-up steps run once, on first access, before testAppComponent() builds it.
     */
    private val component by lazy {
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        testAppComponent()
    }

    /** MyScaleFragmentInjectorFactory's line for the screen's factory. */
    private fun factory(): MyScaleViewModelFactory {
        val c = component
        // The factory takes the component's providers rather than resolved objects, so each get()
        // reaches into this component.
        return MyScaleViewModelFactory(
            c.reusableScope,
            ScaleViewStateMapper(
                c.actionDispatcherProvider, ScaleMeasurementsFactory(c.actionDispatcherProvider, c.systemInfoProvider),
                ScaleStatsFactory(c.connectivityProvider2, c.actionDispatcherProvider), ScaleHistoryFactory(c.actionDispatcherProvider),
                ScaleGoalFactory(c.connectivityProvider2, c.actionDispatcherProvider),
                ScaleSettingsFactory(c.appModule3, c.scaleConfigProvider, c.purchasesRepository, c.actionDispatcherProvider, c.systemInfoProvider),
                ScaleRecommendationFactory(c.actionDispatcherProvider), c.purchasesRepository, c.scaleConfigProvider,
                ScaleUnitFactory(c.connectivityProvider2, c.actionDispatcherProvider),
            ),
            c.uiEffectsProvider,
        )
    }

    /**
     * start, current and target take the starting, current and target weight positions of User2;
     * the other fields are held fixed for every test.
     */
    private fun user(start: Double, current: Double, target: Double) = User2(
        1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
        TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), start, current, target, 170.0,
        0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
    )

    /**
     * Moves the map key and the entry's timestamp back by the same number of days, so the single
     * entry lands on its own day. For example, weighIn(10, 78f, MANUAL) gives today minus 10 days
     * mapped to one 78 kg entry whose id is "r10".
     */
    private fun weighIn(daysAgo: Long, kg: Float, source: HealthDataPointSource): Pair<LocalDate, DailyWeightHistoryEntry> {
        val day = LocalDate.now().minusDays(daysAgo)
        val entry = WeightHistoryEntry(
            "r$daysAgo", null, null, kg, OffsetDateTime.now().minusDays(daysAgo), source, SolriLorStatus.USUAL, null,
        )
        return day to DailyWeightHistoryEntry(listOf(entry), day)
    }

    private fun map(
        user: User2,
        vararg days: Pair<LocalDate, DailyWeightHistoryEntry>,
        bodyFat: BodyFatViewState = BodyFatViewState.Initial,
    ): MyScaleViewState {
        // mapOf keeps the last pair for a date that appears twice, so callers pass distinct
        // daysAgo values.
        val weights = WeightScreenState.Supported(WeightDataState.Loaded.UpToDate(mapOf(*days), DateRangeMode.Default))
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            healthMetricsState = HealthMetricsState(
                localMetricsState = LocalMetricsState(weightState = weights, bodyFatState = bodyFat),
            ),
        )
        // The provider's result is cast to ScaleScreenMappers, since the test needs that type to
        // build ScaleScreenStateMapper.
        @Suppress("UNCHECKED_CAST")
        val mappers = factory().scaleScreenMappersProvider.get() as ScaleScreenMappers
        // The mapper is applied straight to the built state, without going through the view
        // model's flow, and its result is cast down to the screen's view state.
        return ScaleScreenStateMapper(1, mappers).invoke(state) as MyScaleViewState
    }

    @Test
    fun weightGoingDownTowardsALowerTargetShowsTheFallingCard() {
        // From 78 kg ten days ago to 75 kg today, with a 70 kg target below: the expected card is
        // a decrease with the thumbs-up icon and the "falls" text, a raw value of "75" and a
        // target of 70f.
        val card = map(
            user(start = 80.0, current = 75.0, target = 70.0),
            weighIn(10, 78f, HealthDataPointSource.MANUAL),
            weighIn(0, 75f, HealthDataPointSource.MANUAL),
        ).weightViewState

        assertEquals(R.drawable.ic_comment_thumbs_up, card.weightIconResId)
        assertEquals(R.string.scale_weight_weight_falls_description, card.weightDescriptionResId)
        assertEquals(DeltaStatus.DECREASED, card.currentWeight.deltaStatus)
        assertEquals("75", card.currentWeight.rawValue)
        assertEquals(70f, card.targetWeight)
    }

    @Test
    fun lastWeighInTwoWeeksAgoAsksForANewOne() {
        // The only weigh-in is 15 days old, past the two weeks in the test's name, and the card is
        // expected to show the reminder text and the fire icon.
        val card = map(
            user(start = 80.0, current = 79.0, target = 70.0),
            weighIn(15, 79f, HealthDataPointSource.BLE_DEVICE),
        ).weightViewState

        assertEquals(R.drawable.ic_fire_duotone_small, card.weightIconResId)
        assertEquals(R.string.scale_weight_weight_reminder_description, card.weightDescriptionResId)
    }

    @Test
    fun viewModelShowsNoWeightBeforeTheUserIsLoaded() {
        // The view model reads the component's store, where no user has been loaded, so the
        // current weight is "--" and its delta status is UNKNOWN.
        val viewState = factory().create().stateFlow.value

        assertEquals("--", viewState.weightViewState.currentWeight.valueDeltaFormatted)
        assertEquals(DeltaStatus.UNKNOWN, viewState.weightViewState.currentWeight.deltaStatus)
    }

    @Test
    fun bodyFatCardShowsTheNewestReadingAndItsChangeSinceTheOldest() {
        // Works like weighIn, but for one body fat entry from a BLE device, with an id of "b"
        // followed by the day count.
        fun day(daysAgo: Long, percent: Float): Pair<LocalDate, DailyBodyFatHistoryEntry> {
            val date = LocalDate.now().minusDays(daysAgo)
            val entry = BodyFatHistoryEntry(
                "b$daysAgo", null, null, HealthDataPointSource.BLE_DEVICE, OffsetDateTime.now().minusDays(daysAgo), percent, null, null,
            )
            return date to DailyBodyFatHistoryEntry(listOf(entry), date)
        }
        // 24.0% ten days ago and 22.4% today: the card shows the newest value, "22.4", and a
        // decrease of 24.0 − 22.4 = 1.6, formatted as "1.6%".
        val bodyFat = BodyFatViewState.Supported(
            DataState2.DataLoaded.UpToDate(mapOf(day(10, 24.0f), day(0, 22.4f)), DateRangeMode.Default),
        )

        val card = map(user(80.0, 75.0, 70.0), weighIn(0, 75f, HealthDataPointSource.MANUAL), bodyFat = bodyFat)
            .meltaToViewState.bodyFat

        assertEquals("22.4", card.rawValue)
        assertEquals(DeltaStatus.DECREASED, card.deltaStatus)
        assertEquals("1.6%", card.valueDeltaFormatted)
    }

    @Test
    fun removingTheScaleAsksFirstAndSendsTheConfirmation() {
        // Recording begins before the view state is built, so any removal action the view state
        // dispatches is captured in sent.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val viewState = map(user(80.0, 75.0, 70.0), weighIn(0, 75f, HealthDataPointSource.MANUAL))
        // An unconfined scope runs the launched work inside invoke(), so the flags and the actions
        // are in place before the assertions.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // These two mutable states play the screen's dialog-shown and removal-requested flags.
        val dialogShown = mutableStateOf(false)
        val removeRequested = mutableStateOf(false)

        // The remove block's tap opens the dialog; its confirm marks the removal requested.
        ShowDialogLaunchAction(scope, viewState, dialogShown).invoke()
        ShowDialogAndLaunchAction(scope, viewState, removeRequested).invoke()

        assertEquals(true, dialogShown.value)
        assertEquals(true, removeRequested.value)
        // Only DeleteScaleAction items are compared, so other dispatched actions are ignored, and
        // the click must come before the confirmation.
        assertEquals(
            listOf(ScaleAction.DeleteScaleAction.DeleteScaleClick, ScaleAction.DeleteScaleAction.DeleteScaleConfirmClick),
            sent.filterIsInstance<ScaleAction.DeleteScaleAction>(),
        )
    }
}
