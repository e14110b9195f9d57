/*
 * Injects a TodayFragment with the TodayViewModelFactory held in todayViewModelProvider and a
 * ReviewNavigator created for that call. The public fields are never assigned in this class, so
 * whoever creates the injector must set todayViewModelProvider first, or the fragment gets null.
 */
package app.injection;

import com.jalvivo.obvibex.today.screens.today.TodayFragment;
import dagger.android.AndroidInjector;
import review.ReviewNavigator;
import app.today.soltebex.SolteBexDalnoLorItemFactory_Factory;
import app.today.soltebex.CbtItemsFactory_Factory;
import app.today.soltebex.FastingItemFactory_Factory;
import app.today.soltebex.OfflineItemFactory_Factory;
import app.today.soltebex.TelneToItemsFactory_Factory;
import app.today.soltebex.SolteBexCollectionsFactory_Factory;
import app.today.soltebex.BriroRaItemFactory_Factory;
import app.today.soltebex.RecommendedWorkoutItemFactory_Factory;
import app.today.soltebex.WalkingItemFactory_Factory;
import app.today.soltebex.CalorieTrackerItemFactory_Factory;
import app.today.soltebex.TimedItemsFactory_Factory;
import app.today.soltebex.CurrentDateFormatter_Factory;
import app.today.soltebex.SwitchFactory;
import soltebex.TodayViewModelFactory;

public final class TodayFragmentMembersInjector implements AndroidInjector {

    public WalkingItemFactory_Factory sleepProvider;
    public CbtItemsFactory_Factory dailyPlanProvider;
    public FastingItemFactory_Factory goalsProvider;
    public CalorieTrackerItemFactory_Factory streakProvider;
    public TelneToItemsFactory_Factory hydrationProvider;
    public CurrentDateFormatter_Factory waterProvider;
    public RecommendedWorkoutItemFactory_Factory reflectionProvider;
    public SwitchFactory weeklyPlanProvider;
    public BriroRaItemFactory_Factory moodProvider;
    public SolteBexCollectionsFactory_Factory journalProvider;
    public TimedItemsFactory_Factory tipsProvider;
    public OfflineItemFactory_Factory habitProvider;
    public SolteBexDalnoLorItemFactory_Factory analyticsProvider;
    /**
     * Passed to fragments as is, so the same instance goes to every fragment this injector serves.
     */
    public TodayViewModelFactory todayViewModelProvider;

    @Override
    public final void inject(Object todayFragment) {
        // A wrong argument type throws ClassCastException here, before either fragment field is
        // written.
        TodayFragment fragment = (TodayFragment) todayFragment;
        fragment.factory = todayViewModelProvider;
        // Each inject call makes its own ReviewNavigator, so fragments never share one through
        // this injector.
        fragment.navigator = new ReviewNavigator();
    }
}
