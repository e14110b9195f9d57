package app.compose3

import androidx.sqlite.SQLiteConnection
import app.challenges.progress.ChallengesProgressDaoImpl
import progress.ProgressDayEntity

/**
 * The challenges DAO's day upsert, run on the connection Room hands in through the DAO's day
 * upsert adapter.
 */
class ProgressDaysUpsertBlock(
    private val kind: Int,
    private val dao: ChallengesProgressDaoImpl,
    private val progressDays: List<ProgressDayEntity>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.__upsertAdapterOfProgressDayEntity.upsert(connection, progressDays)
    }
}
