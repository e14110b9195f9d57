/*
 * Checks what the sleep goal screen sends on save. The test collects a bare ActionDispatcher into
 * a list on an unconfined coroutine and gives the mapper a LocaleInfo fixed to English. It builds
 * the store over an empty GlobalState, where the view state shows a goal of 8 hours. Saving 450
 * minutes must then send one SaveSleepGoalDurationClicked with the new duration, the change
 * against the shown goal in hours, and the BAND call source.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal

import android.app.Application
import app.chat.factory.GlobalState
import app.locale.formatting.LocaleInfo
import app.redux.ActionDispatcher
import app.sleep.goal.SleepGoalViewStateMapper
import app.sleep.goal.SleepGoalViewStateMapping
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import healthmetrics.SleepDashboardAction
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** Saving a sleep goal on the goal screen sends the new goal and its change against the shown one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SleepGoalStoreTest {

    @Test
    fun savingSevenAndAHalfHoursSendsTheGoalAndHalfAnHourLess() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // An Unconfined launch starts collecting at once in the current thread, so the collector
        // is subscribed before the click, and the assertion reads sent right after the click
        // without waiting.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // A fixed English LocaleInfo keeps the mapper's formatting independent of the JVM's
        // default locale.
        val localeInfo = object : LocaleInfo {
            override val tag = "en"
            override val locale: Locale = Locale.ENGLISH
            override val availableLocales = listOf(Locale.ENGLISH)
        }
        val store = SleepGoalStore(
            MutableStateFlow(GlobalState()),
            SleepGoalViewStateMapping(SleepGoalViewStateMapper(localeInfo, dispatcher), SleepDashboardCallSource.BAND),
        )

        val viewState = store.stateFlow.value
        // An empty GlobalState still yields an 8-hour goal, which is the baseline for the change
        // sent below.
        assertEquals(Duration.ofHours(8), viewState.sleepGoalDuration)

        // 450 minutes is 7 h 30 min; against the shown 8 h that is 7.5 − 8 = −0.5, the float
        // expected in the action.
        viewState.saveGoalClicked.action(450L)
        assertEquals(
            listOf(SleepDashboardAction.SaveSleepGoalDurationClicked(Duration.ofMinutes(450), -0.5f, SleepDashboardCallSource.BAND)),
            sent,
        )
    }
}
