package app.screens.workout

import app.chat.factory.GlobalState
import fitness.mapper.ActiveWorkoutStateMapper

/**
 * The fitness workout screen's state from the global state, as WorkoutViewStateFactory takes it
 * (`mapper::mapToViewState`): the body is WorkoutStateMapper, the compiled form of that reference
 * (the loaded fitness preview, the sound settings, the fullscreen flag and the ongoing or held
 * fitness workout into ActiveWorkoutStateMapper.map; Empty where one is missing).
 */
internal fun ActiveWorkoutStateMapper.mapToViewState(state: GlobalState): WorkoutStep =
    WorkoutStateMapper(
        1,
        this,
        ActiveWorkoutStateMapper::class.java,
        "mapToViewState",
        "mapToViewState(Lapp/chat/factory/GlobalState;)Lapp/screens/workout/WorkoutStep;",
        0,
    ).invoke(state)
