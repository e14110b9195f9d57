package onboarding.congratulations;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.onboarding.screens.congratulations.CongratulationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the fragment rather than a state, so each run reads the view model's current AppState.
 */
public final class CongratulationsContentLambda implements Function2 {
    public final CongratulationsFragment fragment;

    public CongratulationsContentLambda(CongratulationsFragment congratulationsFragment) {
        this.fragment = congratulationsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Only the low two bits of the changed flags reach composer.B. When it returns false,
        // composer.skipToGroupEnd() runs and the screen is not called.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            CongratulationsScreenKt.CongratulationsScreen((CongratulationsStateHolder) this.fragment.viewModel.getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
