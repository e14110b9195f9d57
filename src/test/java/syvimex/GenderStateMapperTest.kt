/*
 * Drives GenderStateMapper over a real ActionDispatcher. An empty GlobalState must map to Empty. A
 * state whose onboarding holds a female answer must map to Loaded, with both genders listed and
 * female selected. The two back calls made on it must appear in the order they were dispatched.
 */
package syvimex

import android.app.Application
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.usercommon.models.Gender
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The gender screen shows the stored gender as selected; back with nothing selected only goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenderStateMapperTest {

    @Test
    fun storedGenderIsSelectedAndBackWithoutSelectionOnlyGoesBack() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // With the unconfined dispatcher the collector subscribes before launch returns, so every
        // action dispatched below is already in sent when the assertions run.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // Every LocalizedStrings call returns the empty string, so the localizer needs no
        // resources; texts are not checked here.
        val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizedStrings::class.java)) { _, _, _ -> "" }
        val mapper = GenderStateMapper(GenderViewStateMapper(dispatcher, GenderLocalizer(strings as LocalizedStrings)))

        assertTrue(mapper(GlobalState()) is GenderState.Empty)
        val onboarding = OnboardingState.InProgress(ParametersContainer(setOf(Gender.FEMALE)))
        val loaded = mapper(GlobalState(onboardingState = onboarding)) as GenderState.Loaded
        loaded.backButtonClicked.action(null)
        // Back with a gender id sends BackClicked followed by the selection of that gender; with
        // the first call, that gives the three actions expected below.
        loaded.backButtonClicked.action(Gender.MALE.id)

        assertEquals(listOf(Gender.MALE.id, Gender.FEMALE.id), loaded.items.map { it.id })
        assertEquals(Gender.FEMALE.id, loaded.selectedId)
        assertEquals(
            listOf(OnboardingAction.BackClicked, OnboardingAction.BackClicked, OnboardingAction.OnboardingParameterSelected(Gender.MALE)),
            sent,
        )
    }
}
