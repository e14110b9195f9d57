/*
 * Gives WeltenexRepositoryImpl a REST store over a fake API that records every request body and
 * can be switched to throw, plus a German LocaleInfo. One successful call must return the API's
 * link and send exactly one body. Once the API fails, the answer must be the German survey link.
 */
package weltenex

import app.locale.formatting.LocaleInfo
import app.weltenex.WeltenexCredentials
import app.weltenex.rest.WeltenexApi
import app.weltenex.rest.WeltenexRestStore
import com.jalvivo.obvibex.data.weltenex.model.WeltenexInvitationLinkBody
import com.jalvivo.obvibex.data.weltenex.model.WeltenexInvitationLinkModel
import com.jalvivo.obvibex.domain.interactor.GetWelteNexInvitationLinkRequest.UserType
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import survey.SurveyLinks

/** The invitation link comes from the REST store; after two failed calls the language's survey link is given. */
class WeltenexRepositoryImplTest {

    /**
     * The tag DE goes into the request body, while the survey link is looked up under de.
     */
    private val german = object : LocaleInfo {
        override val tag = "DE"
        override val locale: Locale = Locale.GERMAN
        override val availableLocales = listOf(Locale.GERMAN)
    }

    @Test
    fun linkFromTheApiOrTheSurveyLinkAfterTwoFailures() = runBlocking {
        val bodies = mutableListOf<WeltenexInvitationLinkBody>()
        var failing = false
        val api = object : WeltenexApi {
            override suspend fun createInvitationLink(body: WeltenexInvitationLinkBody): WeltenexInvitationLinkModel {
                bodies += body
                if (failing) error("offline")
                return WeltenexInvitationLinkModel("https://review.example/invite")
            }
        }
        val repository = WeltenexRepositoryImpl(WeltenexRestStore(api, WeltenexCredentials(), german), SurveyLinks(), german)

        assertEquals("https://review.example/invite", repository.getWelteNexInvitationLink("ann@example.com", 7L, "Ann", "app://review", UserType.MOBILE))
        // The body carries the locale tag, the name, the email, the numeric id as text and the
        // given link, in that order.
        assertEquals(WeltenexInvitationLinkBody("DE", "Ann", "ann@example.com", "7", "app://review"), bodies.single())

        failing = true
        assertEquals(SurveyLinks().urlsByLanguage.getValue("de"), repository.getWelteNexInvitationLink("ann@example.com", 7L, "Ann", "app://review", UserType.MOBILE))
        // One earlier successful body plus two failed attempts gives 3.
        assertEquals(3, bodies.size)
    }
}
