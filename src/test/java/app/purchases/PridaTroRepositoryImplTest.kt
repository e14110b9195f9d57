/*
 * Builds the PridaTro repository from a real REST store and an in-memory Room database. The REST
 * store's API is built by EndpointApiFactory on an OkHttp client whose interceptor answers every
 * request itself. The test reads the access map, which comes from the network and is mapped by
 * AccessMapMapper, then saves and reads an access history entry through the database.
 */
package app.purchases

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.alrero.di.EndpointApiFactory
import app.billing.AccessHistoryEntry
import app.endpoint.ApiEndpoint
import app.network4.MoshiFactory
import app.purchases.mapper.AccessMapMapper
import app.purchases.remote.PridaTroRestStore
import app.purchasing.factory.SubscriptionQueries
import com.jalvivo.obvibex.alrero.database.PurchasesDatabase
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapHistoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import dagger.internal.Provider
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PridaTroRepositoryImplTest {

    /** The server answers the access map with one main tag for "for me" and none for the profile. */
    private val server = OkHttpClient.Builder().addInterceptor { chain ->
        val json = """{"forme":[{"uuid":"t1","type":"main","tag":"yoga","deeplink":"app://yoga","title":"Yoga",""" +
            """"description":null,"created_at":"2023-11-14T00:00:00Z"}],"profile":[]}"""
        // OkHttp accepts a networkResponse only if it has no body, so this body-less copy is built
        // separately from the answer below.
        val network = Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        // The interceptor never calls chain.proceed, so no connection is opened and the localhost
        // base URL is only used to form requests.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(json.toResponseBody("application/json".toMediaType())).networkResponse(network).build()
    }.build()

    @Test
    fun `the access map comes from the server as domain tags, the access history from the local store`() = runBlocking {
        // The Provider lambdas hand over the stubbed client, the shared Moshi instance and a fixed
        // base URL.
        val api = EndpointApiFactory(Provider { server }, Provider { MoshiFactory.get() }, Provider { ApiEndpoint { "http://localhost/" } }).get()
        // Main-thread queries are allowed because the test calls the repository from runBlocking
        // on the test thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PurchasesDatabase::class.java)
            .allowMainThreadQueries().build()
        val repository = PridaTroRepositoryImpl(PridaTroRestStore(api), SubscriptionQueries(db), AccessMapMapper)

        // The cast throws unless reading the map succeeded.
        val map = (repository.getAccessMap() as Result.Success).value
        // Stores the entry for tag "t1" under FOR_ME, to be read back on the next line.
        repository.saveAccessHistoryEntry(AccessHistoryEntry("t1", AccessMapHistoryType.FOR_ME, LocalDate.of(2023, 11, 14)))
        val history = repository.getAccessHistory()
        // All values have been read already, so closing the database here does not affect the
        // assertions.
        db.close()

        // Tag "t1" counts as a main tag because the server sent its type as "main".
        assertEquals(listOf("t1"), map.forMeMainTags.map { it.id })
        assertEquals(AccessMapTag.Type.MAIN, map.forMeTags.single().type)
        assertEquals("app://yoga", map.forMeTags.single().deeplink)
        assertEquals(emptyList<AccessMapTag>(), map.profileTags)
        // getValue throws if no entry is stored under "t1", and the date must come back exactly as
        // it was saved.
        assertEquals(LocalDate.of(2023, 11, 14), history.getValue("t1").lastAccessDate)
    }
}
