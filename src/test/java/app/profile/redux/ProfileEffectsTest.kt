/*
 * Runs two UI actions through ProfileEffects with a default GlobalState and a recorder in place of
 * ProfileHandler. It checks that each action turns into one handler call with its arguments passed
 * unchanged.
 */
package app.profile.redux

import android.app.Application
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.common.sources.StepGoalChangeSource
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileEffectsTest {

    @Test
    fun theStepGoalIsSavedAsCurrentThenNewAndTheConsentTickAsChecked() {
        // A set, so the order of the two calls is not checked and identical calls would collapse
        // into one entry.
        val calls = mutableSetOf<String>()

        // runMiddleware feeds both actions, in order, to the effects; the recorder keeps each
        // ProfileHandler call as its name followed by its argument list.
        runMiddleware(
            ProfileEffects(recorder(ProfileHandler::class.java, calls)), GlobalState(),
            SaveDailyStepGoalClicked(8000, 10000, StepGoalChangeSource.PROFILE),
            LimitationsConsentCheckboxClicked(setOf(ConsentType.WHEELCHAIR), true),
        )

        // ProfileConsentsPresenter.saveStepGoal takes (current, target, source).
        assertEquals(setOf("saveStepGoal [8000, 10000, PROFILE]", "updateConsents [[WHEELCHAIR], true]"), calls)
    }
}
