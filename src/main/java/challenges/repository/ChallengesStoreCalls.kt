package challenges.repository

import app.challenges.progress.ChallengesProgressDao
import challenge.ProgressId
import challenges.rest.ChallengesApi
import com.jalvivo.obvibex.datachallengesnew.database.ChallengesDatabase
import com.jalvivo.obvibex.datachallengesnew.rest.models.ProgressDayModel
import com.jalvivo.obvibex.datachallengesnew.rest.models.ProgressModel
import progress.ProgressDaysContent
import usecase.Result

/**
 * The repository's calls in the form it makes them, each mapped to the database, DAO or API member
 * of the same meaning.
 */
internal fun ChallengesDatabase.progressDao(): ChallengesProgressDao = challengesDao()

internal fun ChallengesDatabase.clearAll() = clearAllTables()

internal suspend fun ChallengesProgressDao.insertAll(progressList: List<ProgressDaysContent>) =
    upsertFullProgressList(progressList)

internal suspend fun ChallengesProgressDao.getAll(): List<ProgressDaysContent> = getAllProgress()

internal suspend fun ChallengesApi.getProgresses(): List<ProgressModel> = getUserChallenges()

internal suspend fun ChallengesApi.updateProgress(progressId: ProgressId, progress: List<ProgressDayModel>): ProgressModel =
    saveProgress(progressId.id, progress)

internal suspend fun ChallengesApi.startChallenges(challenges: List<Int>) = startChallenges(ids = challenges)

/**
 * Runs the block and gives its value as a Success, or what it threw as a Failure.
 */
internal inline fun <T> runSafely(block: () -> T): Result<T> = Result.safeCall(block)

/**
 * The same progress with the given start date.
 */
internal fun ProgressModel.withStartDate(startDate: java.time.OffsetDateTime): ProgressModel = copy(startDate = startDate)
