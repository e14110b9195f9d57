/*
 * Common base for migrations of the Purchase table; it passes its version range straight to
 * DatabaseMigration.
 */
package billing.purchase.migration

import migration.DatabaseMigration

abstract class PurchaseMigration(
    from: Int,
    to: Int,
) : DatabaseMigration(from, to)
