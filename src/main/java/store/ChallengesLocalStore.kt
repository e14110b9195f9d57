package store

import com.jalvivo.obvibex.datachallengesnew.database.ChallengesDatabase
import progress.ProgressDaysContent

/**
 * The challenges repository's local side: the challenges database, where a progress is stored
 * with its days.
 */
internal class ChallengesLocalStore(val database: ChallengesDatabase) {

    suspend fun insert(progress: ProgressDaysContent) {
        database.challengesDao().upsertFullProgressList(listOf(progress))
    }
}
