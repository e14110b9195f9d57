/*
 * Builds the water tracker mapper from BriroRaProviderFactory with a dispatcher, strings whose
 * lookups just join their arguments, and a TimeProvider fixed to one day. It maps a Loaded state,
 * checks today's intake and progress, taps portion 1 and compares the single AddWater that is
 * sent.
 */
package app.brirora

import android.app.Application
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.water.BriroRaAction
import app.water.BriroRaState
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import dagger.internal.Provider
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The water tracker shows the day's intake, and a tap on a portion logs that portion for the day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BriroRaViewStateMapperTest {

    private val today = LocalDate.of(2026, 5, 6)

    /**
     * Every string lookup ignores the id and locale and returns its arguments joined by ", ".
     * supportedLocalization throws, so any read of it would fail the test.
     */
    private val strings = object : LocalizedStrings {
        override fun setLocale(locale: Locale) = Unit
        override val isLocalized = true
        override val supportedLocalization: SupportedLocalization get() = throw UnsupportedOperationException()
        override fun getString(id: Int, vararg args: Any) = args.joinToString()
        override fun getFormattedStringFor(locale: Locale, id: Int, vararg args: Any) = args.joinToString()
        override fun getQuantityString(id: Int, quantity: Int, vararg args: Any) = args.joinToString()
        override fun getQuantityStringFor(locale: Locale, id: Int, vararg args: Any) = args.joinToString()
        override val isLanguageSupported = true
        override val isRightToLeft = false
        override val isFallbackEnabled = false
    }

    /**
     * Every value derives from today in UTC: date-times at noon, epoch seconds at the start of the
     * day, and millis as those seconds times 1000. The AddWater below expects this date.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds(): Long = today.atStartOfDay().toEpochSecond(ZoneOffset.UTC)
        override fun getLocalDateTime(): LocalDateTime = today.atTime(12, 0)
        override fun getLocalDate(): LocalDate = today
        override fun getOffsetDateTime(): OffsetDateTime = today.atTime(12, 0).atOffset(ZoneOffset.UTC)
        override fun getCurrentTimeMillis(): Long = getEpochSeconds() * 1000
    }

    @Test
    fun loadedShowsTodaysIntakeAndAPortionTapLogsIt() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Unconfined records each action as it is dispatched, so sent can be asserted right after
        // the tap.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val mapper = BriroRaProviderFactory(Provider { dispatcher }, Provider { strings }, Provider { clock }).get()

        val state = GlobalState(
            briroRaState = BriroRaState.Loaded(
                waterDrunkHistory = mapOf(today to WaterVolume(ml = 1000, oz = 32)),
                totalWaterDrunk = WaterVolume(ml = 5000, oz = 160),
                goalAchievedDays = GoalAchievedDays(mlGoalAchievedDays = 3, ozGoalAchievedDays = 3),
                recommendedDailyVolume = WaterVolume(ml = 2000, oz = 64),
            ),
        )
        // The cast fails if the mapper returns another variant of BriroRaViewState.
        val viewState = mapper.mapToViewState(state) as BriroRaViewState.Available
        assertEquals(1000, viewState.currentWaterDrunk)
        // Today's 1000 ml against a recommended 2000 ml gives 1000 / 2000 = 0.5. The total and the
        // goal days are not checked.
        assertEquals(0.5f, viewState.progressNormalized)

        // Portion 1 is logged as 250 ml / 8 oz for the clock's date.
        viewState.addWaterClicked.action(1)
        assertEquals(listOf<ReduxAction>(BriroRaAction.AddWater(today, WaterVolume(ml = 250, oz = 8))), sent)
    }
}
