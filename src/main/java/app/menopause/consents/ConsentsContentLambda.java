/*
 * Compose content lambda that renders the menopause consents screen with the view model obtained
 * from the fragment, or skips the group when Compose reports nothing changed.
 */
package app.menopause.consents;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.onboarding.screens.menopause.MenopauseConsentsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentsContentLambda implements Function2 {
    public final MenopauseConsentsFragment fragment;

    public ConsentsContentLambda(MenopauseConsentsFragment menopauseConsentsFragment) {
        this.fragment = menopauseConsentsFragment;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int changed = (Integer) obj;
        // When the low two bits of changed equal 2, the inputs are known unchanged. For example,
        // changed 2 gives 2 & 3 = 2 and 2 & 1 = 0, so a skipping composer skips the group; changed
        // 0 or 1 re-renders.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            MenopauseConsentsScreenKt.MenopauseConsentsScreen((MenopauseConsentsViewModel) this.fragment.viewModel.getValue(), composer2, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
