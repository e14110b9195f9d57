/*
 * Checks the steps dashboard as the members injector sets it up. The test builds ReportFactory
 * from the component's providers and wraps it in ProviderHolder and StepsDashboardFactory. That
 * factory becomes the injector's viewModelFactory, and a bare fragment is injected. A view model
 * created through the fragment's injected factory must start in Initial, because the state has no
 * loaded user.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.steps

import android.app.Application
import app.bracelets.steps.ReportFactory
import app.bracelets.steps.SwitchingFactory
import app.coroutines.DispatcherSet
import app.di4.ProviderFactory
import app.injection.StepsStatsDashboardMembersInjector
import app.injection.testAppComponent
import app.providers.graph.CompositeFactory
import app.providers.graph.SettingsFactory
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.workoutme.DeviceTestRunner
import dagger.internal.InstanceFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import steps.dashboard.ChartState
import steps.dashboard.ProviderHolder

/**
 * The steps dashboard as StepsStatsDashboardSubcomponentBuilder wires it (ReportFactory's mapper through ProviderHolder
 * into StepsDashboardFactory): the injected factory's view model maps the app state, Initial before a user loads.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class StepsStatsInjectionTest {

    @Test
    fun injectedViewModelIsInitialBeforeUserLoads() {
        // Installs a fresh shared DispatcherSet before the component is built, the way app start
        // sets it.
        DispatcherSet.instance = DispatcherSet()
        val c = testAppComponent()
        val strings = c.connectivityProvider2
        val report = ReportFactory(
            c.actionDispatcherProvider, c.appModule3, c.remoteConfigModule, strings,
            SwitchingFactory(strings, SettingsFactory(c.singleProviderFactory), 0),
            CompositeFactory(strings, c.appModule3, c.singleProviderFactory),
            ProviderFactory(c.actionDispatcherProvider, 0),
        )
        val injector = StepsStatsDashboardMembersInjector()
        // InstanceFactory hands out the instance it was given, so injection gives the fragment
        // this exact StepsDashboardFactory; the star cast fits the injector's field type.
        injector.viewModelFactory = InstanceFactory.create(StepsDashboardFactory(ProviderHolder(c.reusableScope, report, c.uiEffectsProvider))) as InstanceFactory<*>
        // The fragment is never attached to an activity; only its injected factory field is used.
        val fragment = StepsStatsDashboardFragment()
        injector.inject(fragment)

        // The first call source entry is enough here, since only the initial state is checked.
        val viewModel = fragment.viewModelFactory.create(StepStatisticsCallSource.entries.first())
        assertEquals(ChartState.Initial, viewModel.stateFlow.value)
    }
}
