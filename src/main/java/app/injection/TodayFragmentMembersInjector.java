package app.injection;

import com.jalvivo.obvibex.today.screens.today.TodayFragment;
import dagger.android.AndroidInjector;
import review.ReviewNavigator;
import todayanalytics.TodayAnalyticsFactory;
import todaysections.DailyPlanSectionFactory;
import todaysections.GoalsSectionFactory;
import todaysections.HabitSectionFactory;
import todaysections.HydrationSectionFactory;
import todaysections.JournalSectionFactory;
import todaysections.MoodSectionFactory;
import todaysections.ReflectionSectionFactory;
import todaysections.SleepSectionFactory;
import todaysections.StreakSectionFactory;
import todaysections.TipsSectionFactory;
import todaysections.WaterSectionFactory;
import todaysections.WeeklyPlanSectionFactory;
import soltebex.TodayViewModelFactory;

public final class TodayFragmentMembersInjector implements AndroidInjector {

    public SleepSectionFactory sleepProvider;
    public DailyPlanSectionFactory dailyPlanProvider;
    public GoalsSectionFactory goalsProvider;
    public StreakSectionFactory streakProvider;
    public HydrationSectionFactory hydrationProvider;
    public WaterSectionFactory waterProvider;
    public ReflectionSectionFactory reflectionProvider;
    public WeeklyPlanSectionFactory weeklyPlanProvider;
    public MoodSectionFactory moodProvider;
    public JournalSectionFactory journalProvider;
    public TipsSectionFactory tipsProvider;
    public HabitSectionFactory habitProvider;
    public TodayAnalyticsFactory analyticsProvider;
    public TodayViewModelFactory todayViewModelProvider;

    /**
     * Any object that is not a TodayFragment fails the cast with ClassCastException.
     */
    @Override
    public final void inject(Object todayFragment) {
        TodayFragment fragment = (TodayFragment) todayFragment;
        // todayViewModelProvider is public and must be assigned before inject, or factory becomes
        // null.
        fragment.factory = todayViewModelProvider;
        // A new ReviewNavigator is created on every injection, so two fragments never share one.
        fragment.navigator = new ReviewNavigator();
    }
}
