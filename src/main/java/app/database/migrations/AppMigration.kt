package app.database.migrations

/**
 * Base class for the app's migrations; start and end pass straight to the parent.
 */
abstract class AppMigration(start: Int, end: Int) : ec.b_2(start, end)
