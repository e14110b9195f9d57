/*
 * Compose content with two modes chosen by the constructor. Mode 0 draws WorkoutLoadingPlaceholder
 * for a stored modifier. Mode 1 draws HealthDataProcessingScreen with the view model held by a
 * stored fragment. The target field holds a Modifier or a fragment to match.
 */
package challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.jalderen.viewmodel.HealthDataProcessingScreenKt;
import app.jalderen.viewmodel.HealthDataProcessingViewModel;

import com.jalvivo.obvibex.onboarding.screens.jalderen.dataprocessing.HealthDataProcessingFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentContent implements Function2 {
    public final int mode;
    public final Object target;

    /**
     * The int argument is ignored, and mode 0 always passes the constant 7 to updateChangedFlags.
     */
    public FragmentContent(Modifier modifier, int i) {
        this.mode = 0;
        this.target = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                WorkoutComposablesKt.WorkoutLoadingPlaceholder((Modifier) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                HealthDataProcessingFragment fragment = (HealthDataProcessingFragment) this.target;
                Composer composer2 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The body is skipped only when the low two flag bits equal 2 and the Composer
                // reports skipping. For example, flags 2 while skipping jump to the group end,
                // while flags 0, 1 or 3 always draw the screen.
                if (((changed & 3) != 2 || !composer2.getSkipping())) {
                    HealthDataProcessingScreenKt.HealthDataProcessingScreen((HealthDataProcessingViewModel) fragment.viewModel.getValue(), composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public FragmentContent(HealthDataProcessingFragment fragment) {
        this.mode = 1;
        this.target = fragment;
    }
}
