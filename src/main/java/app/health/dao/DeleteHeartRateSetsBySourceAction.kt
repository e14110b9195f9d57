/*
 * Deletes the heart rate sets whose source column matches the given source. The source is stored
 * as text, so it is turned into its stored name before binding.
 */
package app.health.dao

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import androidx.sqlite.SQLiteConnection

internal class DeleteHeartRateSetsBySourceAction(
    heartRateDao: HeartRateDao,
    private val source: HealthDataPointSource
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val _sql = "DELETE FROM HeartRateSampleSetInfo WHERE source = ?"
        val _stmt = connection.prepare(_sql)
        try {
            // The bound name must be spelled exactly as it was written at insert time, because the
            // WHERE clause compares plain text.
            _stmt.bindText(1, HeartRateDao.sourceName(source))
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
