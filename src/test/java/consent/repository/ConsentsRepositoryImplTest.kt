/*
 * Runs ConsentsRepositoryImpl over a ConsentsRestStore and ConsentsMapper, backed by a ConsentsApi
 * whose send status can be set. It checks what updateConsent sends and returns on a 202 and on a
 * 409, and that syncConsents fails on the API's answers.
 */
package consent.repository

import android.app.Application
import app.consents.store.ConsentsRestStore
import app.di.factory3.ConsentsMapper
import app.di.provider.ConsentsRepositoryImpl
import com.jalvivo.obvibex.dataconsents.rest.models.ConsentInfoModel
import com.jalvivo.obvibex.dataconsents.rest.models.ConsentModel
import com.jalvivo.obvibex.dataconsents.rest.models.OneTrustConsentModel
import com.jalvivo.obvibex.domainconsents.repository.exception.ConsentException
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentValue
import consentsdata.ConsentsApi
import consentsdata.ConsentsDataStateConverter
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentsRepositoryImplTest {

    /**
     * sendCode picks sendConsent's answer: 202 returns a body, and any other code returns an error
     * response with that code.
     */
    private class FakeApi(val sendCode: Int) : ConsentsApi {
        val sent = mutableListOf<String>()
        override suspend fun getAllConsentsInfo(): Response<List<ConsentInfoModel>> =
            Response.success(emptyList())
        override suspend fun getConsentInfo(consent: String): Response<ConsentInfoModel> =
            Response.success(ConsentInfoModel(consent, "accepted", true, 5L))
        override suspend fun getOneTrustConsent(): Response<OneTrustConsentModel> =
            Response.success(204, null as OneTrustConsentModel?)
        override suspend fun sendConsent(consent: String, value: String): Response<ConsentModel> {
            // Each call is recorded as "key=value", in call order.
            sent += "$consent=$value"
            // consented is true only when the value sent is exactly "accept".
            return if (sendCode == 202) Response.success(202, ConsentModel(consent, value == "accept"))
            else Response.error(sendCode, "conflict".toResponseBody())
        }
    }

    @Test
    fun sentConsentBecomesInfoAndConflictAFailure() = runBlocking {
        val api = FakeApi(202)
        val repository = ConsentsRepositoryImpl(ConsentsRestStore(ConsentsDataStateConverter(), api), ConsentsMapper())

        val sent = repository.updateConsent(ConsentType.CYCLE_DATA, ConsentValue.ACCEPT)
        // CYCLE_DATA is sent under the key "ft_consent", with the value's title.
        assertEquals(listOf("ft_consent=${ConsentValue.ACCEPT.title}"), api.sent)
        val info = (sent as Result.Success).value
        assertEquals(ConsentType.CYCLE_DATA, info.consentType)
        // lastAction is tied to consented: "accepted" when true, "declined" when false.
        assertEquals(ConsentLastAction.fromValue(if (info.consented) "accepted" else "declined"), info.lastAction)

        val refused = ConsentsRepositoryImpl(ConsentsRestStore(ConsentsDataStateConverter(), FakeApi(409)), ConsentsMapper())
            .updateConsent(ConsentType.CYCLE_DATA, ConsentValue.ACCEPT)
        // The 409 from the API comes back as the ConsentException's code.
        assertEquals(409, ((refused as Result.Failure).error as ConsentException).code)

        // With an empty info list and a bodiless 204 from the API, syncConsents returns a Failure.
        assertTrue(repository.syncConsents() is Result.Failure)
    }
}
