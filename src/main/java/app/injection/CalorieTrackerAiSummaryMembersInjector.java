/*
 * Copies injectedValue into the fragment's factory field. The value must be set before inject, or
 * the fragment receives null. A wrongly typed argument throws ClassCastException.
 */
package app.injection;

import aisummary.AiSummaryStoreFactory;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryFragment;
import dagger.android.AndroidInjector;

public final class CalorieTrackerAiSummaryMembersInjector implements AndroidInjector {
    public AiSummaryStoreFactory injectedValue;

    @Override
    public void inject(Object obj) {
        ((CalorieTrackerAiSummaryFragment) obj).factory = this.injectedValue;
    }
}
