package fitness.progress

/**
 * The row type SyncRunner.saveProgramProgress takes. That member is called nowhere and no table of
 * schema 42 holds such a record, so the class has no members.
 */
class ProgramProgress
