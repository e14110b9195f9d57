/*
 * Maps a GlobalState whose history holds one entry for today and one for yesterday through
 * HistoryLambda(0), over the mapper from PlanFactory. It checks that only today's entry is listed,
 * with its formatted duration and calories. It also checks that the add button dispatches
 * SelectActivityClicked with the History source.
 */
package com.jalvivo.obvibex.customactivity.screens.history

import android.app.Application
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.health.model.CustomActivityHistoryEntry
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.healthmetrics.customactivity.SelectActivitySource
import customactivity.CustomActivityState
import customactivity.HistoryState
import customactivity.history.HistoryLambda
import customactivity.history.HistoryViewState
import customactivity.history.HistoryViewStateMapper
import customactivity.history.PlanFactory
import healthmetrics.CustomActivityAction
import healthmetrics.HealthMetricsState
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomActivityHistoryStateTest {

    @Test
    fun todaysActivitiesAreListedAndAddingOneOpensTheActivitySelection() {
        val component = testAppComponent()
        // Recording starts before the click, so the one action the click sends is captured.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The mapper as CustomActivityHistorySubcomponentFactory builds it; HistoryStoreFactory maps by HistoryLambda(0).
        val mapper = PlanFactory(component.actionDispatcherProvider, component.purchasesRepository, component.appModule3).get() as HistoryViewStateMapper
        // Today is read from the provider that PlanFactory also receives, not from the system
        // clock directly.
        val today = (component.appModule3.get() as TimeProvider).getLocalDate()
        // Entries differ only in id, day and title. The values 200 and 30 are expected to show as
        // 200 kcal and 30 min.
        fun entry(id: String, day: java.time.LocalDate, title: String) =
            CustomActivityHistoryEntry(id, OffsetDateTime.now(), day, 200, 30, 1, title)
        val state = GlobalState(
            healthMetricsState = HealthMetricsState(
                customActivityState = CustomActivityState().copy(
                    historyState = HistoryState.Loaded(listOf(entry("a", today, "Cycling"), entry("b", today.minusDays(1), "Yoga")), false),
                ),
            ),
        )

        // The cast fails the test unless the mapping yields Content.
        val content = HistoryLambda(0, mapper)(state) as HistoryViewState.Content
        runBlocking { content.addActivityClicked.action() }

        // Yoga, dated the day before, is left out.
        assertEquals(listOf("Cycling"), content.entries.map { it.title })
        assertEquals("30 min", content.entries.single().durationsFormatted)
        assertEquals("200 kcal", content.entries.single().caloriesFormatted)
        assertEquals(listOf(CustomActivityAction.SelectActivityClicked(SelectActivitySource.History)), sent.toList())
    }
}
