/*
 * A composable content callback that draws SignalsSelectorScreen for the fragment's view model
 * unless Compose can skip it.
 */
package app.ui.compose8;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.trainings.screens.sound.selector.SignalsSelectorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignalsSelectorLambda implements Function2 {
    public final SignalsSelectorFragment fragment;

    public SignalsSelectorLambda(SignalsSelectorFragment signalsSelectorFragment) {
        this.fragment = signalsSelectorFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // It skips only when the low two flag bits equal 2 and the composer is skipping; for
        // example, flags 6 give 6 & 3 = 2, so a skipping composer jumps to the group end.
        if ((((intValue & 3) != 2) || !composer.getSkipping())) {
            SignalsSelectorScreenKt.SignalsSelectorScreen(
                    this.fragment.viewModel.getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
