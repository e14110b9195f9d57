package app.nortetix.calendar

/**
 * The program plan's workout row props, named as the screen's code names them: the only props in
 * this package with the workoutProgressStatus that the plan lambdas read.
 */
typealias WorkoutListItemProps = NorteTixWorkoutListItemProps
