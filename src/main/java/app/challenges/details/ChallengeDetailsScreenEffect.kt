/*
 * Records whether the selected day is finished. It clears the opened day and sets the two sheet
 * flags to opposite values, so exactly one sheet is requested. It then sends a DayStatusUpdate for
 * selectedDay's value through props.dayStatusUpdated.
 */
package app.challenges.details

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import events.send

internal suspend fun challengeDetailsScreenEffect(
    isFinished: Boolean,
    props: ChallengeProgressProps,
    currentDay: MutableState<Int?>,
    isOpenDaySheet: MutableState<Boolean>,
    isCloseDaySheet: MutableState<Boolean>,
    selectedDay: MutableIntState,
) {
    currentDay.value = null
    isOpenDaySheet.value = isFinished
    isCloseDaySheet.value = !isFinished
    props.dayStatusUpdated.send(
        param = DayStatusUpdate(
            day = selectedDay.intValue,
            isFinished = isFinished,
        ),
    )
}
