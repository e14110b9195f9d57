package com.jalvivo.obvibex.moretab.screens.statistics

import android.app.Application
import android.os.Looper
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
 * Statistics screen, band entry: the view model as the members injector hands its factory to the fragment
 * (StatisticsFactory over StatisticsDependencies and the mapper's factory, as FitnessStatisticsFragmentSubcomponentFactory
 * wires them) starts in the initial state; the screen's callbacks (band entry, log weight, weight history, back) reach
 * the app's dispatcher, in order, as the actions the more tab's flow (FlowDependencies) registers for, with the
 * statistics as their source.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class FitnessStatisticsViewModelTest {

    @Test
    fun theScreenCallbacksReachTheAppsDispatcherWithTheStatisticsAsSource() = runBlocking {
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

        val sent = recordActions(dispatcher)
        viewModel.openBandClicked()
        viewModel.logWeightClicked()
        viewModel.onWeightHistoryClick()
        viewModel.backClicked()
        withTimeout(5_000) {
            while (sent.size < 4) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
        assertEquals(
            listOf(
                FlowAction.LaunchBraceletFlow(BraceletActivationSource.STATISTICS, ConnectBandSource.STATISTICS),
                StatisticsScreenAction.OpenWeightLogging(AddWeightTapSource.STATISTICS),
                StatisticsScreenAction.OpenWeightHistory(AddWeightTapSource.STATISTICS),
                StatisticsScreenAction.BackClicked,
            ),
            sent.filter { it is FlowAction || it is StatisticsScreenAction },
        )
    }
}
