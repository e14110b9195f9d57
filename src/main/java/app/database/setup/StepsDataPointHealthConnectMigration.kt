package app.database.setup

import ec.b_2
import app.sqlite.a_2

class StepsDataPointHealthConnectMigration(startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(connection: kc.b_2) {
        // The column is nullable, so existing rows simply get NULL.
        a_2.a(
            connection,
            "ALTER TABLE `StepsDataPoint` ADD COLUMN `health_connect_id` TEXT DEFAULT NULL"
        )
    }
}
