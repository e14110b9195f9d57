/*
 * Stacks the sleep stages chart above its summary, with both given the same daily data and the
 * same horizontal padding.
 */
package app.sleep.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sleep.dashboard.DailySleepStagesData
import sleep.chart.SleepStagesChart

@Composable
internal fun SleepStagesContent(sleepStagesData: DailySleepStagesData) {
    Column {
        // The fixed 177.dp height keeps the chart the same size whatever the data holds.
        SleepStagesChart(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(177.dp),
            dailySleepStagesData = sleepStagesData
        )
        // A 16.dp gap separates the chart from the summary below.
        Spacer(modifier = Modifier.height(16.dp))
        SleepStagesSummary(
            dailySleepStagesData = sleepStagesData,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        )
    }
}
