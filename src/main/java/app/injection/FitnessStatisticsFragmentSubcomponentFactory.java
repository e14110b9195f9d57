/*
 * For each FitnessStatisticsFragment, assembles the statistics screen graph. Four card mappers are
 * created eagerly and wrapped in instance factories, then fed with component providers into a
 * StatisticsViewModelFactory. That factory goes into StatisticsDependencies, and finally into a
 * StatisticsFactory held by the returned subcomponent.
 */
package app.injection;

import nutrition.NutritionCardViewStateMapper;
import weightstats.WeightStatsPropsMapper;
import app.di4.ProviderFactory;
import app.statistics.cards.StatisticsDependencies;
import app.statistics.cards.StatisticsViewModelFactory;
import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsFragment;
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsFactory;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import sleep.score.SleepScoreCalculator;
import workout.WorkoutCardPropsMapper;
import app.sleep.DailySleepProvider;
import dagger.internal.Factory;

public final class FitnessStatisticsFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public FitnessStatisticsFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    ((FitnessStatisticsFragment) fragment).getClass();
    FitnessStatisticsSubcomponent injector = new FitnessStatisticsSubcomponent();
    // Each create call makes fresh mapper objects. Each InstanceFactory wrapper then returns its
    // one object on every get, so everything inside one injector shares them.
    Factory repositoryFactory = InstanceFactory.create(new WeightStatsPropsMapper());
    Factory weekdaysFactory = InstanceFactory.create(new WorkoutCardPropsMapper());
    Factory factory = InstanceFactory.create(new NutritionCardViewStateMapper());
    // Of the four mappers, only SleepScoreCalculator takes a dependency: a new DailySleepProvider
    // built right here.
    Factory scoreConfiguratorFactory = InstanceFactory.create(new SleepScoreCalculator(new DailySleepProvider()));
    ProviderFactory adapterFactoryBuilderDelegate = new ProviderFactory(component.actionDispatcherProvider, 0);
    // factory wraps the nutrition mapper, weekdaysFactory the workout mapper and repositoryFactory
    // the weight mapper. They are passed in that order, so reordering the arguments changes which
    // mapper each slot receives.
    StatisticsViewModelFactory factory2 = new StatisticsViewModelFactory(factory, weekdaysFactory, repositoryFactory, component.actionDispatcherProvider, component.appModule3, scoreConfiguratorFactory, component.connectivityProvider2, adapterFactoryBuilderDelegate);
    // Needs factory2 built first; actionDispatcherProvider enters this graph at three points.
    StatisticsDependencies statisticsDependencies = new StatisticsDependencies(component.reusableScope, factory2, component.actionDispatcherProvider, component.uiEffectsProvider);
    // The StatisticsFactory is wrapped once more, so the subcomponent receives it through an
    // InstanceFactory that hands out this same object on every get.
    injector.viewModelFactory = (InstanceFactory) InstanceFactory.create(new StatisticsFactory(statisticsDependencies));
    return injector;
  }
}
