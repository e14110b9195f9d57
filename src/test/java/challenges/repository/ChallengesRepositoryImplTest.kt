/*
 * Checks the repository's save path from end to end. A fake API records what is sent and answers
 * with the same days. An in-memory Room database holds what the repository stores, and the test
 * reads it back through the mapper.
 */
package challenges.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.challenges.mapper.ChallengeMapper
import app.inject.provider.TrainingTypeMapper
import challenge.ChallengeId
import challenge.ChallengeProgress
import challenge.ProgressId
import challenges.rest.ChallengesApi
import com.jalvivo.obvibex.datachallengesnew.database.ChallengesDatabase
import com.jalvivo.obvibex.datachallengesnew.rest.models.ChallengesContentModel
import com.jalvivo.obvibex.datachallengesnew.rest.models.ProgressDayModel
import com.jalvivo.obvibex.datachallengesnew.rest.models.ProgressModel
import com.jalvivo.obvibex.datachallengesnew.rest.models.StartChallengeModel
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.ChallengesLocalStore
import store.ChallengesRemoteStore
import usecase.Result

/** Saving a challenge day sends it to the server and keeps the server's progress in the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChallengesRepositoryImplTest {

    @Test
    fun savedProgressIsSentAndStoredAsSynced() = runBlocking {
        // The database is in memory, so each run starts with no stored progress and the final read
        // sees only this save.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ChallengesDatabase::class.java).build()
        val start = OffsetDateTime.of(2025, 9, 1, 0, 0, 0, 0, ZoneOffset.UTC)
        val sent = mutableListOf<List<ProgressDayModel>>()
        val api = object : ChallengesApi {
            // The calls the test does not use throw NotImplementedError, so the test also fails if
            // saving reaches any of them.
            override suspend fun getChallenges(): ChallengesContentModel = TODO()
            override suspend fun getUserChallenges(): List<ProgressModel> = TODO()
            override suspend fun startChallenges(ids: List<Int>): List<StartChallengeModel> = TODO()
            override suspend fun saveProgress(progressId: Int, progress: List<ProgressDayModel>): ProgressModel {
                sent += progress
                // Echoes the sent days back for challenge 7 with the same start, so the stored
                // progress should match the input except for its synced flag.
                return ProgressModel(progressId, 7, start, progress)
            }
        }
        val mapper = ChallengeMapper(TrainingTypeMapper)
        val repository = ChallengesRepositoryImpl(mapper, ChallengesLocalStore(db), ChallengesRemoteStore(api))
        // Day 1 is marked done and not yet synced. The expected request turns this map entry into
        // ProgressDayModel(1, 1).
        val progress = ChallengeProgress(ProgressId(3), ChallengeId(7), start, mapOf(1 to true), completed = false, synced = false)

        val result = repository.saveProgress(progress, updateStartDateOnCompletion = false)

        // The expected outcome is the same progress with synced set to true, both as the return
        // value and as the only row in the database.
        val saved = progress.copy(synced = true)
        assertEquals(listOf(listOf(ProgressDayModel(1, 1))), sent)
        assertEquals(Result.Success(saved), result)
        assertEquals(listOf(saved), mapper.toProgressList(db.challengesDao().getAllProgress()))
    }
}
