/*
 * Builds the coach repository over a fake REST API, an in-memory Room database and the data store
 * for the test context, then lists the coaches once. It checks that the one listed progress comes
 * back with its coach's fields intact.
 */
package coach.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.welravan.mapping.ZaltaDexMapper
import coach.api.RestApi
import coach.rest.CoachRestStore
import coach.rest.ZaltaDexInfoDto
import com.jalvivo.obvibex.welravan.database.ZaltaDexDatabase
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexDetailsModel
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexGenderModel
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexPreviewModel
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexProgressModel
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexTipsModel
import kotlinx.coroutines.runBlocking
import local.CoachLocalStore
import okhttp3.Protocol
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import usecase.Result
import welravan.repository.store.ZaltaDexDataStore

/** The coaches the service lists are stored on the device and read back as the user's coaches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoachRepositoryImplTest {

    /**
     * Wraps a body in a successful Retrofit response whose raw response reports 200 OK and also
     * carries a network response, so code that reads either one finds it set.
     */
    private fun <T> ok(body: T): Response<T> {
        val request = Request.Builder().url("https://example.org/").build()
        val network = okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        return Response.success(body, okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .networkResponse(network).build())
    }

    @Test
    fun listedCoachesAreStoredAndReadBack() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val coach = ZaltaDexDetailsModel("c1", "Ann", "https://a/1.png", "Coach", "Trainer", ZaltaDexGenderModel.FEMALE, "chat1",
            ZaltaDexTipsModel("https://tips"))
        val api = object : RestApi {
            // Returns one progress, p1, which holds coach c1; this is the only data the repository
            // can list.
            override suspend fun getZaltaDexInfo(): Response<ZaltaDexInfoDto> = ok(listOf(ZaltaDexProgressModel("p1", true, coach)))
            // This method is left unimplemented, so reaching it while listing throws and fails the
            // test.
            override suspend fun updateCurrentUserToTelneTo(): Response<ZaltaDexProgressModel<ZaltaDexPreviewModel>> = TODO()
        }
        val db = Room.inMemoryDatabaseBuilder(context, ZaltaDexDatabase::class.java).build()
        val repository = CoachRepositoryImpl(CoachRestStore(api), CoachLocalStore(db), ZaltaDexMapper, ZaltaDexDataStore(context))

        // The cast throws if the result is not a success, which fails the test with a
        // ClassCastException rather than an assertion message.
        val coaches = (repository.getAllCoaches() as Result.Success).value
        // The database is closed before the assertions, which read only the list that was already
        // mapped.
        db.close()

        // Each check ties one field of the listed model to where it was mapped: the progress id,
        // coach id, avatar, chat id and tips URL.
        assertEquals(1, coaches.size)
        assertEquals("p1", coaches[0].progressId)
        assertEquals("c1", coaches[0].coach.id)
        assertEquals("https://a/1.png", coaches[0].coach.avatarUrl)
        assertEquals("chat1", coaches[0].coach.chatId)
        assertEquals("https://tips", coaches[0].coach.tipsUrl)
    }
}
