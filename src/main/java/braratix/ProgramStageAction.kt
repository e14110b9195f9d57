/*
 * Two stage choices: a workout picked by index, or a next stage picked by number.
 */
package braratix

sealed interface ProgramStageAction {

    data class Workout(val index: Int) : ProgramStageAction
    data class NextStage(val number: Int) : ProgramStageAction
}
