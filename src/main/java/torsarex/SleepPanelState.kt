/*
 * Holds the editable list of sleep stages and their source as Compose state. Start, end, summary
 * and duration are derived from the list and recompute when stages change. The list must never be
 * empty, because first() and last() throw on an empty list.
 */
package torsarex

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import java.time.Duration
import java.time.LocalDateTime

class SleepPanelState(stages: Array<StageItem>, source: HealthDataPointSource) {

    class StageItem(startTime: LocalDateTime, endTime: LocalDateTime, stageType: StageTypes) {
        val startTime: MutableState<LocalDateTime> = mutableStateOf(startTime)
        val endTime: MutableState<LocalDateTime> = mutableStateOf(endTime)
        val stageType: MutableState<StageTypes> = mutableStateOf(stageType)
    }

    val stages = mutableStateListOf(*stages)
    val source: MutableState<HealthDataPointSource> = mutableStateOf(source)
    val startTime = derivedStateOf { this.stages.first().startTime.value }
    val endTime = derivedStateOf { this.stages.last().endTime.value }
    /**
     * Joins the stage type names with a comma and space, in list order.
     */
    val summary = derivedStateOf { this.stages.joinToString { it.stageType.value.name } }

    /** From the first stage's start to the last stage's end. */
    val duration = derivedStateOf { Duration.between(startTime.value, endTime.value) }

    /** Adds a stage after the last one: one hour of the same stage type. */
    fun addStage() {
        // For example, if the last stage ends at 07:00, a new stage from 07:00 to 08:00 with the
        // same type is added, and earlier stages are left as they are.
        val last = stages.last()
        stages.add(StageItem(last.endTime.value, last.endTime.value.plusHours(1), last.stageType.value))
    }
}
