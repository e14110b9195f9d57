/*
 * Composable content that reads the fragment's view model, remembers a click action bound to it,
 * and passes that action to ActivationSucceedScreen. When the low flag bits equal 2 and the
 * composer is skipping, the whole group is skipped.
 */
package app.activation2;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.activation.ActivationSucceedFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivationSucceedContent implements Function2 {
    public final ActivationSucceedFragment fragment;

    public ActivationSucceedContent(ActivationSucceedFragment activationSucceedFragment) {
        this.fragment = activationSucceedFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the flags carry the change state; 2 with a skipping composer means
        // nothing changed, so the body is skipped and Unit is still returned.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            ActivationSucceedViewModel activationSucceedViewModel = (ActivationSucceedViewModel) this.fragment.viewModel.getValue();
            boolean changed = composer.changedInstance(activationSucceedViewModel);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt only when the view model instance differs from the last
            // composition or no value is stored yet, so the screen gets a stable lambda otherwise.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // The reference calls the view model's startExploringClicked.
                remembered = new StartExploringReference(activationSucceedViewModel);
                composer.updateRememberedValue(remembered);
            }
            ActivationSucceedScreenKt.ActivationSucceedScreen((Function0) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
