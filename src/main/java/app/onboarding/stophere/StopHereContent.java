/*
 * Composable content lambda for StopHereFragment that renders StopHereScreen with the fragment's
 * view model, passing the fixed flags 8.
 */
package app.onboarding.stophere;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.onboarding.screens.syronor.stophere.StopHereFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StopHereContent implements Function2 {
    public final StopHereFragment fragment;

    public StopHereContent(StopHereFragment stopHereFragment) {
        this.fragment = stopHereFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Renders unless the flags' low two bits equal 2 and the composer allows skipping. For
        // example, flags 6 with skipping on take the else branch, while flags 7 always render.
        if ((((intValue & 3) != 2) || !composer.getSkipping())) {
            StopHereScreenKt.StopHereScreen((StopHereViewModel) this.fragment.viewModel.getValue(), composer, 8);
        } else {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
