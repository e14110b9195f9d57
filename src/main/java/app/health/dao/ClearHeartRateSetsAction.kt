package app.health.dao

import app.sqlite.b_2

class ClearHeartRateSetsAction : (b_2) -> Unit {

    override fun invoke(connection: b_2) {
        // There is no WHERE clause, so every row of HeartRateSampleSetInfo is deleted.
        val _sql = "DELETE FROM HeartRateSampleSetInfo"
        val _stmt = connection.K1(_sql)
        try {
            _stmt.F1()
        } finally {
            _stmt.close()
        }
    }
}
