package com.jalvivo.obvibex.featurechallengesnew.screens.welrerio

import android.app.Application
import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.di.factory4.WebTagGroup
import app.injection.recordActions
import app.injection.testAppComponent
import app.welrerio.ui.ChallengeViewState
import app.welrerio.ui.MapToViewStateFunction
import app.welrerio.ui.WelreRioStore
import challenges.ChallengeAction
import challenges.ChallengesState
import challenges.ContentState
import challenges.ErrorScreenShown
import challenges.ProgressState
import challenges.ReloadChallengesRequested
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import welrerio.WelreRioDependenciesFactory

/**
 * The my-challenge screen's store, with the mapper dependencies built from the app component as WelreRioInjector
 * builds them: when the loaded challenges hold no content for the screen's challenge, the screen shows the error,
 * reports it by the exception's name, and its reload asks for the challenges again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelreRioStoreTest {

    @Test
    fun `loaded challenges without the screen's challenge show the error, whose reload asks for them again`() = runBlocking {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val mapper = WelreRioDependenciesFactory(
            component.challengesDependencyProvider, component.appModule3, component.actionDispatcherProvider, component.connectivityProvider2,
        ).get()
        val tag = AccessMapTag(
            "t1", AccessMapTag.Type.MAIN, WebTagGroup.SolteBexPilatesChallenge.mainTagNames.first(), "", "", null, null,
            OffsetDateTime.parse("2025-08-01T10:00:00Z"),
        )
        val state = GlobalState(
            pridaTroState = PridaTroState.Resolved.Loaded(AccessMap(listOf(tag), emptyList()), emptyMap(), false),
            challengesState = ChallengesState(ContentState.Loaded(emptyMap()), ProgressState.Loaded(emptyMap())),
        )
        val store = WelreRioStore(MutableStateFlow(state), MapToViewStateFunction(mapper))

        val viewState = store.stateFlow.value as ChallengeViewState.Error
        viewState.onViewed.action()
        viewState.onReloadClick.action()

        assertEquals(ErrorType.UNKNOWN, viewState.errorType)
        assertEquals(
            listOf(
                ErrorScreenShown("NoSuchChallengeContentException", ErrorType.UNKNOWN),
                ChallengeAction.ReloadChallengesDataRequested,
                ReloadChallengesRequested(ErrorType.UNKNOWN),
            ),
            sent,
        )
    }
}
