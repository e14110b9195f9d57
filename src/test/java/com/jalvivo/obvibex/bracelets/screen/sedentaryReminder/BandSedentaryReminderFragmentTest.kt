package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

import analytics.bracelet.SedentaryReminderEvent
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.bracelets.mapping.SessionFactory
import app.coroutines.DispatcherSet
import app.injection.BandSedentaryReminderFragmentMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.wiring.screens.FeedbackStoreFactory
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sedentary reminder screen, injected with the view model provider its subcomponent factory builds: with no band
 * connected it shows the default reminder, and turning the switch on tells the band.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class BandSedentaryReminderFragmentTest {

    @Test
    fun turningTheSwitchOnSendsTheEnabledChange() {
        DispatcherSet.instance = DispatcherSet()
        val application = ApplicationProvider.getApplicationContext<Application>()
        val component = testAppComponent(application)
        val sent = recordActions(component.actionDispatcherProvider.get())
        // As BandSedentaryReminderSubcomponentFactory builds it.
        val injector = BandSedentaryReminderFragmentMembersInjector()
        injector.viewModelProvider = FeedbackStoreFactory(
            component.reusableScope,
            SessionFactory(component.connectivityProvider2, component.actionDispatcherProvider, component.deviceManagerModule),
            1,
        )
        val fragment = BandSedentaryReminderFragment()
        injector.inject(fragment)
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, "sedentary").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val viewState = fragment.viewModel.stateFlow.value
        assertEquals(listOf(false, 9, 18, 60), listOf(viewState.isEnabled, viewState.startTimeProps.hour, viewState.endTimeProps.hour, viewState.intervalMinutes))
        runBlocking { viewState.onSwitcherChanged.action(true) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(SedentaryReminderEvent.SedentaryReminderEnabledChanged(true)),
            sent.filterIsInstance<SedentaryReminderEvent.SedentaryReminderEnabledChanged>(),
        )
    }
}
