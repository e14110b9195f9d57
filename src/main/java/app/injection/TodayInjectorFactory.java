/*
 * Builds the members injector for TodayFragment in two stages: thirteen item-factory fields are
 * filled first, then todayViewModelProvider is built from a SolteBexDataSource that reads those
 * same fields back. The data source sits inside a PlanViewModelFactory, which in turn sits inside
 * a TodayViewModelFactory that adds the dispatcher, UI effects and reusable scope. Each create
 * call builds the whole graph anew, with no sharing between injectors.
 */
package app.injection;

import com.jalvivo.obvibex.today.screens.today.TodayFragment;

import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import app.locale.formatting.LocalizedStrings;
import app.di.source.StateHolderFactory;
import app.today.soltebex.SolteBexDalnoLorItemFactory_Factory;
import soltebex.ui.ViewModelFactory;
import soltebex.PlanViewModelFactory;
import soltebex.TodayViewModelFactory;
import app.today.soltebex.CbtItemsFactory_Factory;
import app.today.soltebex.FastingItemFactory_Factory;
import app.today.soltebex.OfflineItemFactory_Factory;
import app.today.soltebex.TelneToItemsFactory_Factory;
import app.today.soltebex.SolteBexCollectionsFactory_Factory;
import app.today.soltebex.BriroRaItemFactory_Factory;
import app.today.soltebex.RecommendedWorkoutItemFactory_Factory;
import app.today.soltebex.WalkingItemFactory_Factory;
import app.today.soltebex.CalorieTrackerItemFactory_Factory;
import app.today.soltebex.SolteBexCourseItemFactory_Factory;
import app.today.soltebex.TimeProviderHolder_Factory;
import app.today.soltebex.TimedItemsFactory_Factory;
import app.today.soltebex.SolteBexDataSource;
import app.today.soltebex.CurrentDateFormatter_Factory;
import app.today.soltebex.SwitchFactory;
import app.di.factory6.WrapperFactory;
import app.di.factories4.SingleProviderFactory;

public final class TodayInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public TodayInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((TodayFragment)o).getClass();
        // A new injector per call, made only after the cast above accepts a non-null
        // TodayFragment.
        final TodayFragmentMembersInjector todayFragmentMembersInjector = new TodayFragmentMembersInjector();
        final AppComponent component = this.component;
        // The three most used dependencies are read into locals once; some later lines read the
        // same fields straight from this.component instead.
        final Provider<LocalizedStrings> connectivityProvider2 = component.connectivityProvider2;
        final Provider<ActionDispatcher> schedulerProvider = component.actionDispatcherProvider;
        final StateHolderFactory stateHolderFactory = component.appModule3;
        // Argument order differs between item factories: some take the strings provider first,
        // others the dispatcher first, so each call must follow its own constructor.
        todayFragmentMembersInjector.dailyPlanProvider = new CbtItemsFactory_Factory(connectivityProvider2, schedulerProvider, stateHolderFactory);
        // Uses a static create method rather than a constructor, as do the reflection, analytics
        // and course factories below.
        todayFragmentMembersInjector.weeklyPlanProvider = SwitchFactory.create(connectivityProvider2, schedulerProvider);
        // The tips factory nests a TimeProviderHolder_Factory over appModule3 ahead of the
        // dispatcher and strings providers.
        todayFragmentMembersInjector.tipsProvider = new TimedItemsFactory_Factory(new TimeProviderHolder_Factory(stateHolderFactory), schedulerProvider, connectivityProvider2);
        todayFragmentMembersInjector.goalsProvider = new FastingItemFactory_Factory(schedulerProvider, connectivityProvider2);
        todayFragmentMembersInjector.streakProvider = new CalorieTrackerItemFactory_Factory(schedulerProvider, connectivityProvider2);
        todayFragmentMembersInjector.moodProvider = new BriroRaItemFactory_Factory(schedulerProvider, connectivityProvider2, stateHolderFactory);
        todayFragmentMembersInjector.sleepProvider = new WalkingItemFactory_Factory(connectivityProvider2, schedulerProvider);
        // Despite the field name, this holds a CurrentDateFormatter_Factory, fed appModule3 and a
        // SingleProviderFactory over localeInfoProvider.
        todayFragmentMembersInjector.waterProvider = new CurrentDateFormatter_Factory(stateHolderFactory, new SingleProviderFactory(this.component.localeInfoProvider));
        // Only this entry nests a soltebex.ui.ViewModelFactory, given the dispatcher first and
        // then the strings provider.
        todayFragmentMembersInjector.hydrationProvider = new TelneToItemsFactory_Factory(connectivityProvider2, schedulerProvider, stateHolderFactory, new ViewModelFactory(schedulerProvider, connectivityProvider2));
        todayFragmentMembersInjector.habitProvider = new OfflineItemFactory_Factory(schedulerProvider);
        todayFragmentMembersInjector.journalProvider = new SolteBexCollectionsFactory_Factory(connectivityProvider2, schedulerProvider);
        todayFragmentMembersInjector.reflectionProvider = RecommendedWorkoutItemFactory_Factory.create(schedulerProvider, connectivityProvider2);
        // Reads both providers straight from the component, which yields the same objects as the
        // locals above.
        todayFragmentMembersInjector.analyticsProvider = SolteBexDalnoLorItemFactory_Factory.create(this.component.actionDispatcherProvider, this.component.connectivityProvider2);
        final AppComponent component2 = this.component;
        // Must stay after every field assignment above, since the data source reads those fields
        // back. Its fourteenth argument, the course item factory, is created inline and not kept
        // in a field; the plan factory then adds userProvider, the dispatcher and a WrapperFactory
        // over appModule3.
        todayFragmentMembersInjector.todayViewModelProvider = new TodayViewModelFactory(new PlanViewModelFactory(new SolteBexDataSource(todayFragmentMembersInjector.dailyPlanProvider, todayFragmentMembersInjector.weeklyPlanProvider, todayFragmentMembersInjector.tipsProvider, todayFragmentMembersInjector.goalsProvider, todayFragmentMembersInjector.streakProvider, todayFragmentMembersInjector.moodProvider, todayFragmentMembersInjector.sleepProvider, todayFragmentMembersInjector.waterProvider, todayFragmentMembersInjector.hydrationProvider, todayFragmentMembersInjector.habitProvider, todayFragmentMembersInjector.journalProvider, todayFragmentMembersInjector.reflectionProvider, todayFragmentMembersInjector.analyticsProvider, SolteBexCourseItemFactory_Factory.create(this.component.actionDispatcherProvider, this.component.connectivityProvider2, this.component.appModule3)), component2.userProvider, component2.actionDispatcherProvider, new WrapperFactory(component2.appModule3)), this.component.actionDispatcherProvider, this.component.uiEffectsProvider, this.component.reusableScope);
        return todayFragmentMembersInjector;
    }
}
