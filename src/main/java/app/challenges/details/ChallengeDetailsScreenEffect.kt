package app.challenges.details

import app.compose.scope.IntCallback
import app.compose.scope.MutableState
import events.send

internal suspend fun challengeDetailsScreenEffect(
    isFinished: Boolean,
    props: ChallengeProgressProps,
    currentDay: MutableState<Int?>,
    isOpenDaySheet: MutableState<Boolean>,
    isCloseDaySheet: MutableState<Boolean>,
    selectedDay: IntCallback,
) {
    // Clears the current day; the open and close sheet flags are always set opposite.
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
