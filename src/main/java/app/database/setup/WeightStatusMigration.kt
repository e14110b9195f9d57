package app.database.setup

import ec.b_2
import app.sqlite.a_2

class WeightStatusMigration(startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(connection: kc.b_2) {
        // Existing weigh-ins get 'USUAL'. SQLite requires this default when adding a NOT NULL
        // column.
        a_2.a(
            connection,
            "ALTER TABLE `WeightHistoryEntries` " +
                "ADD COLUMN `weigh_in_status` TEXT NOT NULL DEFAULT 'USUAL'"
        )
    }
}
