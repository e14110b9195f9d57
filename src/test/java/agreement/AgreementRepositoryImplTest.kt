/*
 * Runs AgreementRepositoryImpl against an in-memory Room database. The REST API, time provider and
 * device info are dynamic proxies, and the first two answer only the calls they expect, throwing
 * UnsupportedOperationException for any other. The scenario reads the acceptance, writes one,
 * reads it back, deletes it and reads again, so each step depends on what the previous one stored.
 */
package agreement

import android.app.Application
import androidx.room.Room
import app.domain.model.TimeProvider
import app.model.factory.AgreementMapper
import app.ui.model.ScreenItem
import app.user.di.UserLocalStore
import app.user.repository.AgreementRepositoryImpl
import app.user.rest.RestApiHolder
import com.jalvivo.obvibex.domainuser.models.AgreementPlace
import com.jalvivo.obvibex.user.database.UserDatabase
import com.jalvivo.obvibex.user.rest.models.AgreementVersionModel
import com.jalvivo.obvibex.user.rest.models.VersionedAgreementResponseModel
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import restapi.RestApi
import retrofit2.Response
import user.AgreementAcceptance
import user.request.AcceptAgreementRequest
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgreementRepositoryImplTest {

    @Test
    fun acceptedAgreementIsStoredAndReadBackUntilDeleted() = runBlocking {
        val agreedAt = Instant.ofEpochSecond(1_700_000_000L).atOffset(ZoneOffset.UTC)
        // Only acceptAgreement answers, with HTTP 201 and the agreed time 1_700_000_000 seconds in
        // UTC.
        val api = Proxy.newProxyInstance(RestApi::class.java.classLoader, arrayOf(RestApi::class.java)) { _, method, _ ->
            when (method.name) {
                "acceptAgreement" -> Response.success(201, VersionedAgreementResponseModel(agreedAt, AgreementVersionModel(LocalDate.of(2026, 1, 1))))
                else -> throw UnsupportedOperationException(method.name)
            }
        } as RestApi
        val time = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, method, _ ->
            if (method.name == "getZoneOffset") ZoneOffset.UTC else throw UnsupportedOperationException(method.name)
        } as TimeProvider
        // Every ScreenItem method returns "1.0", whatever it is asked.
        val device = Proxy.newProxyInstance(ScreenItem::class.java.classLoader, arrayOf(ScreenItem::class.java)) { _, _, _ -> "1.0" } as ScreenItem
        // allowMainThreadQueries lets runBlocking's thread query the database directly.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase::class.java)
            .allowMainThreadQueries().build()
        val repository = AgreementRepositoryImpl(RestApiHolder(api), UserLocalStore(database), AgreementMapper, time, device)

        // Here clearUser reads the acceptance back, and before any write it reports NotAccepted.
        assertEquals(Result.Success(AgreementAcceptance.NotAccepted), repository.clearUser())
        assertEquals(Result.Success(Unit), repository.writeUser(AcceptAgreementRequest(1_600_000_000L, AgreementPlace.INITIAL_AGREEMENT)))
        // The stored acceptance carries the server's agreed time 1_700_000_000, not the request's
        // 1_600_000_000, so the response is what gets read back.
        assertEquals(Result.Success(AgreementAcceptance.Accepted(1_700_000_000L)), repository.clearUser())
        repository.deleteUser()
        // After deleteUser the read falls back to NotAccepted.
        assertEquals(Result.Success(AgreementAcceptance.NotAccepted), repository.clearUser())
        database.close()
    }
}
