package app.injection;

import com.jalvivo.obvibex.today.screens.today.TodayFragment;

import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import app.locale.formatting.LocalizedStrings;
import app.di.source.StateHolderFactory;
import todayanalytics.TodayAnalyticsFactory;
import todayhydration.HydrationContentFactory;
import soltebex.PlanViewModelFactory;
import soltebex.TodayViewModelFactory;
import todaywidgets.DailyPlanViewModelFactory;
import todaywidgets.GoalsViewModelFactory;
import todaywidgets.HabitViewModelFactory;
import todaywidgets.HydrationViewModelFactory;
import todaywidgets.JournalViewModelFactory;
import todaywidgets.MoodViewModelFactory;
import todaywidgets.ReflectionViewModelFactory;
import todaywidgets.SleepViewModelFactory;
import todaywidgets.StreakViewModelFactory;
import todaywidgets.SummaryViewModelFactory;
import todaywidgets.TipsStateMapper;
import todaywidgets.TipsViewModelFactory;
import todaywidgets.TodaySectionsViewModelFactory;
import todaywidgets.WaterViewModelFactory;
import todaywidgets.WeeklyPlanViewModelFactory;
import app.di.factory6.WrapperFactory;

/**
 * Builds the Today screen injector: one view-model factory per widget, then one combined factory
 * that takes all of them.
 */
public final class TodayInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public TodayInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    /**
     * Throws ClassCastException for another fragment type and NullPointerException for null.
     */
    @Override
    public final AndroidInjector create(final Object o) {
        ((TodayFragment)o).getClass();
        final TodayFragmentMembersInjector todayFragmentMembersInjector = new TodayFragmentMembersInjector();
        final AppComponent component = this.component;
        final Provider<LocalizedStrings> connectivityProvider2 = component.connectivityProvider2;
        final Provider<ActionDispatcher> schedulerProvider = component.actionDispatcherProvider;
        final StateHolderFactory stateHolderFactory = component.appModule3;
        // Every widget factory is stored on the members injector before the combined factory is
        // built, because that constructor reads these fields back. An assignment moved below it
        // would pass an unassigned field.
        todayFragmentMembersInjector.dailyPlanProvider = new DailyPlanViewModelFactory(connectivityProvider2, schedulerProvider, stateHolderFactory);
        todayFragmentMembersInjector.weeklyPlanProvider = WeeklyPlanViewModelFactory.create(connectivityProvider2, schedulerProvider);
        todayFragmentMembersInjector.tipsProvider = new TipsViewModelFactory(new TipsStateMapper(stateHolderFactory), schedulerProvider, connectivityProvider2);
        todayFragmentMembersInjector.goalsProvider = new GoalsViewModelFactory(schedulerProvider, connectivityProvider2);
        todayFragmentMembersInjector.streakProvider = new StreakViewModelFactory(schedulerProvider, connectivityProvider2);
        todayFragmentMembersInjector.moodProvider = new MoodViewModelFactory(schedulerProvider, connectivityProvider2, stateHolderFactory);
        todayFragmentMembersInjector.sleepProvider = new SleepViewModelFactory(connectivityProvider2, schedulerProvider);
        // Water is the only widget here that takes the health factory and neither the scheduler
        // nor the strings provider.
        todayFragmentMembersInjector.waterProvider = new WaterViewModelFactory(stateHolderFactory, this.component.healthFactory);
        // Hydration gets its own HydrationContentFactory, built from the same scheduler and
        // strings providers.
        todayFragmentMembersInjector.hydrationProvider = new HydrationViewModelFactory(connectivityProvider2, schedulerProvider, stateHolderFactory, new HydrationContentFactory(schedulerProvider, connectivityProvider2));
        todayFragmentMembersInjector.habitProvider = new HabitViewModelFactory(schedulerProvider);
        todayFragmentMembersInjector.journalProvider = new JournalViewModelFactory(connectivityProvider2, schedulerProvider);
        todayFragmentMembersInjector.reflectionProvider = ReflectionViewModelFactory.create(schedulerProvider, connectivityProvider2);
        todayFragmentMembersInjector.analyticsProvider = TodayAnalyticsFactory.create(this.component.actionDispatcherProvider, this.component.connectivityProvider2);
        // The component field is final, so component2 is the same object as the local above.
        final AppComponent component2 = this.component;
        // Built inside out. The sections factory takes the thirteen widget factories plus a new
        // summary factory. The plan factory adds the plan source, the scheduler and a wrapper. The
        // Today factory adds the scheduler, prefs and reusable scope.
        todayFragmentMembersInjector.todayViewModelProvider = new TodayViewModelFactory(new PlanViewModelFactory(new TodaySectionsViewModelFactory(todayFragmentMembersInjector.dailyPlanProvider, todayFragmentMembersInjector.weeklyPlanProvider, todayFragmentMembersInjector.tipsProvider, todayFragmentMembersInjector.goalsProvider, todayFragmentMembersInjector.streakProvider, todayFragmentMembersInjector.moodProvider, todayFragmentMembersInjector.sleepProvider, todayFragmentMembersInjector.waterProvider, todayFragmentMembersInjector.hydrationProvider, todayFragmentMembersInjector.habitProvider, todayFragmentMembersInjector.journalProvider, todayFragmentMembersInjector.reflectionProvider, todayFragmentMembersInjector.analyticsProvider, SummaryViewModelFactory.create(this.component.actionDispatcherProvider, this.component.connectivityProvider2, this.component.appModule3)), component2.planSourceProvider, component2.actionDispatcherProvider, new WrapperFactory(component2.appModule3)), this.component.actionDispatcherProvider, this.component.uiEffectsProvider, this.component.reusableScope);
        return todayFragmentMembersInjector;
    }
}
