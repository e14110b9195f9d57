package com.jalvivo.obvibex.onboarding.screens.congratulations

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.bracelets.mapping.KindFactory
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.effects2.CongratulationsInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.onboarding.maingoal.MainGoalItemsFactory
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import dagger.internal.Factory
import kotlinx.coroutines.runBlocking
import onboarding.activity.PreferredActivityProvider
import onboarding.activity.WrapperFactory
import onboarding.congratulations.CongratulationsFactory
import onboarding.congratulations.CongratulationsScreenContent
import onboarding.congratulations.CongratulationsStateHolder
import onboarding.congratulations.CongratulationsViewState
import onboarding.congratulations.CongratulationsViewStateMapper
import onboarding.congratulations.ViewModelFactory
import onboarding.congratulations.mapToViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.jalvivo.workoutme.DeviceTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The onboarding congratulations screen's store as its members injector hands it to the fragment (CongratulationsFactory kind 0 over the app
 * store and the mapper factory; the activity titles given directly, as the injector's activity piece is not built):
 * nothing is shown before the onboarding starts; the answered goal and the interests fallback are shown, and next
 * leaves the Congratulations phase; the shown state renders (its ContentContainer sits in a scrolling column).
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CongratulationsStoreTest {

    @Test
    fun theAnsweredGoalIsShownAndNextLeavesThePhase() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val strings = component.connectivityProvider2
        val activities = Factory { PreferredActivityProvider(strings.get(), WrapperFactory(strings).get()) }
        val mappers = ViewModelFactory(component.actionDispatcherProvider, activities, KindFactory(strings, 1), strings)
        val injector = CongratulationsInjector()
        injector.target = CongratulationsFactory(component.reusableScope, mappers, 0)
        val fragment = CongratulationsFragment()
        injector.inject(fragment)
        val store = fragment.factory.get() as CongratulationsStateHolder

        assertEquals(CongratulationsViewState.Empty, store.stateFlow.value)
        val answers = ParametersContainer(setOf(Gender.FEMALE, MainGoal.LOSE_WEIGHT))
        val mapper = mappers.get() as CongratulationsViewStateMapper
        val shown = mapper.mapToViewState(GlobalState(onboardingState = OnboardingState.InProgress(answers)))
            as CongratulationsViewState.Loaded
        shown.nextClicked.action()

        // The texts as the app's own goal items and activity titles give them.
        val loseWeight = (KindFactory(strings, 1).get() as MainGoalItemsFactory).createItems(Gender.FEMALE)
            .first { it.goal == MainGoal.LOSE_WEIGHT }.title
        assertEquals(loseWeight, shown.goalTitle)
        assertEquals(listOf(activities.get().getActivityTitle(ActivityType.FITNESS)), shown.interestsTitles)
        assertEquals(listOf(OnboardingAction.MoveToNextPhase(OnboardingPhase.Congratulations)), sent.toList())

        // Measured at an unbounded height inside the scroll, the content container once failed with "Size(… x 2147483647) is out of range".
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CongratulationsScreenContent(shown) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.window.decorView.height > 0)
    }
}
