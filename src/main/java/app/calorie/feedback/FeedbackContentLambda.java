/*
 * Composable content block that renders one of two screens, chosen by which constructor built it.
 * The fragment constructor sets index 0 and renders the AI feedback screen from the fragment's
 * view model state. The store constructor sets index 1 and renders the wellness plan screen for
 * that store.
 */
package app.calorie.feedback;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aifeedback.CalorieTrackerAiFeedbackFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.onboarding.wellnessplan.WellnessPlanScreenKt;
import app.onboarding.wellnessplan.WellnessPlanStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

public final class FeedbackContentLambda implements Function2 {

    // 0 renders the fragment's feedback screen, anything else the wellness plan screen.
    public final int index;
    public final Object component;

    /**
     * Fragment case: component is later cast back to CalorieTrackerAiFeedbackFragment, so index
     * and component must agree.
     */
    public FeedbackContentLambda(CalorieTrackerAiFeedbackFragment component) {
        this.index = 0;
        this.component = component;
    }

    public FeedbackContentLambda(WellnessPlanStore component, int changed) {
        this.index = 1;
        this.component = component;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        switch (index) {
            case 0: {
                final CalorieTrackerAiFeedbackFragment fragment = (CalorieTrackerAiFeedbackFragment) component;
                final Composer comp = (Composer) composer;
                final int flagsInt = ((Integer) flags).intValue();
                // Renders unless the low two bits of flags equal 2 and the composer is skipping.
                // In that case the group is skipped and the earlier output stays.
                if (((flagsInt & 3) != 2 || !comp.getSkipping())) {
                    // collectAsState subscribes to the view model's stateFlow, so each newly
                    // emitted AiFeedbackViewState redraws the screen.
                    CalorieTrackerAiFeedbackScreenKt.CalorieTrackerAiFeedbackScreen(
                            (AiFeedbackViewState) SnapshotStateKt.collectAsState(
                                    ((FeedbackViewStateFlow) fragment.viewModel.getValue()).stateFlow,
                                    comp,
                                    0
                            ).getValue(),
                            comp,
                            8
                    );
                } else {
                    comp.skipToGroupEnd();
                }
                break;
            }
            default: {
                final WellnessPlanStore store = (WellnessPlanStore) component;
                final Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                // This branch has no skip check, so the wellness plan screen is called on every
                // invocation.
                WellnessPlanScreenKt.WellnessPlanScreen(
                        store,
                        comp,
                        RecomposeScopeImplKt.updateChangedFlags(9)
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
