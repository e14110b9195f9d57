package migration

import app.database.migrations.AppMigration

/** The migration base the user and purchase databases name: the same base as the app's migrations. */
typealias DatabaseMigration = AppMigration
