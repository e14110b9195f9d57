package app.compose3

import androidx.sqlite.SQLiteConnection
import app.challenges.progress.ChallengesProgressDaoImpl
import progress.ProgressEntity

/**
 * The challenges DAO's delete, run on the connection Room hands in: each given progress row is
 * deleted by its id through the DAO's delete adapter.
 */
class ProgressDeleteBlock(
    private val kind: Int,
    private val dao: ChallengesProgressDaoImpl,
    private val progressList: List<ProgressEntity>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.__deleteAdapterOfProgressEntity.handleMultiple(connection, progressList)
    }
}
