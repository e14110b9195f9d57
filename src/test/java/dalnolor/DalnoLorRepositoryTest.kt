/*
 * Builds a DalnoLorRepository on a real DalnoLorDataStore, which uses the Robolectric application
 * context and a plain Moshi instance. Its RestApi answers only getCycleProfile, by running the
 * lambda that each test passes in. refreshConsents is then checked once against a 404 response and
 * once against a thrown UnknownHostException.
 */
package dalnolor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.RestApi
import app.api.RestApiHolder
import app.dalnolor.PeriodDataMapper
import app.dalnolor.ProfileInfoMapper
import app.dalnolor.data.DalnoLorRepository
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import com.jalvivo.periodtrackerdata.rest.models.CreateCycleDto
import com.jalvivo.periodtrackerdata.rest.models.CreateCycleProfileDto
import com.jalvivo.periodtrackerdata.rest.models.CycleIdDto
import com.jalvivo.periodtrackerdata.rest.models.CycleProfileDto
import com.jalvivo.periodtrackerdata.rest.models.CyclesCalendarModel
import com.jalvivo.periodtrackerdata.rest.models.UpdateCycleDto
import com.jalvivo.periodtrackerdata.rest.models.UpdateCycleProfileDto
import com.squareup.moshi.Moshi
import dalnolor.cache.DalnoLorDataStore
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import java.net.UnknownHostException

/** The period tracker's status: a profile the server has not created yet, or no network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalnoLorRepositoryTest {

    private fun repository(profile: suspend () -> Response<CycleProfileDto>) = DalnoLorRepository(
        DalnoLorDataStore(ApplicationProvider.getApplicationContext(), Moshi.Builder().build()),
        RestApiHolder(object : RestApi {
            override suspend fun createCycle(request: CreateCycleDto): Response<CycleIdDto> = TODO()
            override suspend fun updateCycle(id: String, request: UpdateCycleDto): Response<Unit> = TODO()
            override suspend fun getCalendar(page: Int?, maxPerPage: Int?): Response<CyclesCalendarModel> = TODO()
            // The suspend lambda can either return a Response or throw, and that choice sets the
            // path taken in refreshConsents.
            override suspend fun getCycleProfile(): Response<CycleProfileDto> = profile()
            override suspend fun createCycleProfile(request: CreateCycleProfileDto): Response<CycleProfileDto> = TODO()
            override suspend fun updateCycleProfile(request: UpdateCycleProfileDto): Response<Unit> = TODO()
        }),
        PeriodDataMapper,
        ProfileInfoMapper(),
    )

    @Test
    fun missingProfileIsNotCreatedAndNoHostIsANetworkError() = runBlocking {
        // An HTTP 404 with an empty body must come back as NotCreated, not as an error.
        val notCreated = repository { Response.error(404, "".toResponseBody()) }.refreshConsents()
        // An exception thrown by the call itself, here a host lookup failure, must map to the
        // NETWORK_ERROR type.
        val offline = repository { throw UnknownHostException() }.refreshConsents()

        assertEquals(DalnoLorDataStatus.NotCreated, notCreated)
        assertEquals(DalnoLorDataStatus.Error(DalnoLorDataStatus.ErrorType.NETWORK_ERROR), offline)
    }
}
