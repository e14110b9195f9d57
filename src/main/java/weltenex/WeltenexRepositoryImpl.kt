package weltenex

import com.jalvivo.obvibex.domain.interactor.GetWelteNexInvitationLinkRequest.UserType
import survey.SurveyLinks
import app.locale.formatting.LocaleInfo
import repository.WelteNexRepository as TrustPilotRepository
import app.weltenex.rest.WeltenexRestStore
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

internal class WeltenexRepositoryImpl(
    private val restStore: WeltenexRestStore,
    private val welteNexDefaultLinkProvider: SurveyLinks,
    private val localeProvider: LocaleInfo
) : TrustPilotRepository {
    override suspend fun getWelteNexInvitationLink(
        email: String,
        appId: Long,
        referenceId: String,
        workflowId: String,
        userType: UserType
    ): String {
        // Anonymous users never reach the network and always get the default link.
        if (userType == UserType.ANONYMOUS) return defaultLink()

        // Two attempts at the invitation link before falling back to the default one
        repeat(2) {
            // Any exception other than cancellation counts as a failed attempt. The first success returns at once, and two
            // failures fall through to the default link.
            runCatching {
                restStore.getWeltenexInvitationLink(
                    appId,
                    email,
                    referenceId,
                    workflowId,
                    userType == UserType.WEB
                )
            }.onSuccess { return it }
                .onFailure { if (it is CancellationException) throw it }
        }

        return defaultLink()
    }

    private fun defaultLink(): String {
        // Locale.ROOT keeps the lowercasing independent of device locale rules, so the
        // urlsByLanguage keys must be lowercase.
        val countryCode = localeProvider.tag.lowercase(Locale.ROOT)
        return welteNexDefaultLinkProvider.urlsByLanguage.getOrDefault(
            countryCode, DEFAULT_SURVEY_URL
        )
    }

    private companion object {
        const val DEFAULT_SURVEY_URL =
            "https://survey.example/to/form?utm_source=inapp"
    }
}
