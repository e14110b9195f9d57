package fitness.record

/**
 * The row type SyncRunner.saveWorkoutRecord takes. That member is called nowhere and no table of
 * schema 42 holds such a record, so the class has no members.
 */
class WorkoutRecord
