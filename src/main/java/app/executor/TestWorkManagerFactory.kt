/*
 * Builds the scheduler list for a test WorkManager. The list holds one TestScheduler wired to the
 * given database, two values taken from the configuration, and the executors mode fixed at
 * construction. It also gets a HeartRateStatsUiState made from the processor and the work task
 * executor.
 */
package app.executor

import android.content.Context

import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.testing.TestScheduler
import androidx.work.testing.WorkManagerTestInitHelper

import app.threading.DispatcherSource

import ed.ChartComponent
import ed.HeartRateStatsUiState

import jd.ComposeBlockComposables

class TestWorkManagerFactory(val executorsMode: WorkManagerTestInitHelper.ExecutorsMode) : Function6<Context, Configuration, DispatcherSource, WorkDatabase, ComposeBlockComposables, ChartComponent, Any> {
    override fun invoke(
        context: Context,
        configuration: Configuration,
        workTaskExecutor: DispatcherSource,
        workDatabase: WorkDatabase,
        trackers: ComposeBlockComposables,
        processor: ChartComponent,
    ): Any {
        val state = HeartRateStatsUiState(processor, workTaskExecutor)
        // The declared return type is Any, but the value returned is always a one-element list.
        return listOf(
            TestScheduler(
                workDatabase,
                state,
                configuration.d,
                configuration.g,
                executorsMode
            )
        )
    }
}
