package trainings.recovery

/**
 * The recovery section mapper's fourth collaborator. Written from its one caller (RecoveryTrainingsContentMapper's
 * constructor), which says nothing beyond its form: member-less.
 */
class RecoveryContentProvider
