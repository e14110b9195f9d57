/*
 * Maps listed program keys to a workout place for ProgramKeyResolver.findWorkoutPlace.
 */
package program.override

import com.jalvivo.obvibex.usercommon.models.WorkoutPlace

interface WorkoutPlaceProvider {
    fun getProgramKeys(): Set<String>

    fun resolveWorkoutPlace(programKey: String): WorkoutPlace?
}
