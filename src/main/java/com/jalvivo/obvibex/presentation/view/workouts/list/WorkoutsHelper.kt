package com.jalvivo.obvibex.presentation.view.workouts.list

import com.jalvivo.obvibex.domain.objects.training.Program
import com.jalvivo.obvibex.domain.objects.training.Workout

/**
 * The workouts of the program the list was opened with (the screen's "program" extra), as the
 * list's presenter and pages read them.
 */
class WorkoutsHelper(private val program: Program?) {

    fun workouts(programId: Long): List<Workout> =
        program?.takeIf { it.id == programId }?.workouts.orEmpty()
}
