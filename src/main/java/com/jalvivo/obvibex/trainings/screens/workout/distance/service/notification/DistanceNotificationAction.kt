/*
 * Each constant pairs one control of a distance workout's notification with its own intent action
 * string. The six strings are all distinct, so comparing an intent's action with intentAction
 * identifies exactly one constant.
 */
package com.jalvivo.obvibex.trainings.screens.workout.distance.service.notification

internal enum class DistanceNotificationAction(val intentAction: String) {
    PAUSE("com.jalvivo.obvibex.ACTION_PAUSE_DISTANCE_WORKOUT"),
    RESUME("com.jalvivo.obvibex.ACTION_RESUME_DISTANCE_WORKOUT"),
    NEXT_PHASE("com.jalvivo.obvibex.ACTION_NEXT_PHASE_DISTANCE_WORKOUT"),
    PREVIOUS_PHASE("com.jalvivo.obvibex.ACTION_PREVIOUS_PHASE_DISTANCE_WORKOUT"),
    STOP_FOREGROUND_SERVICE("com.jalvivo.obvibex.ACTION_STOP_DISTANCE_FOREGROUND_SERVICE"),
    NOTIFICATION_DELETED("com.jalvivo.obvibex.ACTION_DISTANCE_WORKOUT_NOTIFICATION_DELETED");

    companion object
}
