package com.jalvivo.obvibex.moretab.screens.statistics

import android.app.Application
import android.os.Looper
import analytics.bracelet.BraceletAction
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.di4.ProviderFactory
import app.injection.FitnessStatisticsSubcomponent
import app.injection.recordActions
import app.injection.testAppComponent
import app.moretab.flow.FlowAction
import app.statistics.StatisticsScreenAction
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import app.sleep.DailySleepProvider
import app.statistics.cards.StatisticsDependencies
import app.statistics.cards.StatisticsViewModelFactory
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ConnectBandSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.workoutme.DeviceTestRunner
import dagger.internal.InstanceFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nutrition.NutritionCardViewStateMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sleep.score.SleepScoreCalculator
import weightstats.WeightStatsPropsMapper
import workout.WorkoutCardPropsMapper

/**
 * Statistics screen, its callbacks: the view model as the members injector hands its factory to the fragment
 * (StatisticsFactory over StatisticsDependencies and the mapper's factory, as FitnessStatisticsFragmentSubcomponentFactory
 * wires them) starts in the initial state; the screen's callbacks (log weight, weight history, back, band entry) reach
 * the app store as the actions the more tab's flow (FlowDependencies) handles, with the statistics as their source, and
 * that flow starts the band flow with the statistics as its activation place.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class FitnessStatisticsViewModelTest {

    @Test
    fun theScreenCallbacksReachTheMoreTabFlowAndTheBandEntryStartsTheBandFlow() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        val mapperFactory = StatisticsViewModelFactory(
            InstanceFactory.create(NutritionCardViewStateMapper()),
            InstanceFactory.create(WorkoutCardPropsMapper()),
            InstanceFactory.create(WeightStatsPropsMapper()),
            component.actionDispatcherProvider,
            component.appModule3,
            InstanceFactory.create(SleepScoreCalculator(DailySleepProvider())),
            component.connectivityProvider2,
            ProviderFactory(component.actionDispatcherProvider, 0),
        )
        val injector = FitnessStatisticsSubcomponent()
        injector.viewModelFactory = InstanceFactory.create(
            StatisticsFactory(StatisticsDependencies(component.reusableScope, mapperFactory, component.actionDispatcherProvider, component.uiEffectsProvider)),
        ) as InstanceFactory<*>
        val fragment = FitnessStatisticsFragment()
        injector.inject(fragment)

        val viewModel = fragment.viewModelFactory.create(OpenStatisticsSource.STATISTICS_TAB)
        assertEquals(StatisticsState.InitialState, viewModel.state.value)

        // The app store runs once its state is read (the app's screens read it); then it collects the dispatcher.
        (component.reusableScope.get() as GlobalStateMachine).state
        val sent = recordActions(dispatcher)
        withTimeout(5_000) {
            while (dispatcher.actions.subscriptionCount.value < 2) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
        viewModel.logWeightClicked()
        viewModel.onWeightHistoryClick()
        viewModel.backClicked()
        viewModel.openBandClicked()
        // The more tab's flow (FlowDependencies) starts the band flow from the statistics.
        withTimeout(5_000) {
            while (sent.none { it == BraceletAction.LaunchBraceletFlow }) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
        assertEquals(
            listOf(
                StatisticsScreenAction.OpenWeightLogging(AddWeightTapSource.STATISTICS),
                StatisticsScreenAction.OpenWeightHistory(AddWeightTapSource.STATISTICS),
                StatisticsScreenAction.BackClicked,
                FlowAction.LaunchBraceletFlow(BraceletActivationSource.STATISTICS, ConnectBandSource.STATISTICS),
                BraceletAction.UpdateActivationPlace(BraceletActivationSource.STATISTICS),
                BraceletAction.LaunchBraceletFlow,
            ),
            sent.filter { it is FlowAction || it is StatisticsScreenAction || it is BraceletAction.UpdateActivationPlace || it == BraceletAction.LaunchBraceletFlow },
        )
    }
}
