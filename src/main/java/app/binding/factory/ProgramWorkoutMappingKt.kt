/*
 * Maps a ProgramActivity to its ProgramWorkoutId, built from its dayId and activityId.
 */
package app.binding.factory

import app.program.model.ProgramActivity

fun ProgramActivity.toWorkoutId() = ProgramWorkoutId(dayId, activityId)
