/*
 * Copies the start and end picker values into the stage item as LocalDateTime values, start first.
 */
package torsarex

import app.ui.screens2.DateTimeState

internal suspend fun SleepStageTimesEffect(editor: SleepPanelState.StageItem, start: DateTimeState, end: DateTimeState) {
    editor.startTime.value = start.toLocalDateTime()
    editor.endTime.value = end.toLocalDateTime()
}
