package nortetix.screens

/**
 * The workout list's mapper under the name its open/select handlers give it: WorkoutListItemsMapper,
 * which holds the dispatcher and clock they read.
 */
internal typealias NorteTixWorkoutListItemsMapper = WorkoutListItemsMapper
