/*
 * Hosts the submit-response-email screen in composition. It obtains the store from the fragment's
 * viewModel holder and collects its stateFlow as Compose state. It then renders
 * SubmitResponseEmailScreen with the latest value, so each emission recomposes the screen.
 */
package feedback.submitemail;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.feedback.screens.submitemail.SubmitResponseEmailFragment;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitEmailContent implements Function2 {

    public final SubmitResponseEmailFragment fragment;

    public SubmitEmailContent(SubmitResponseEmailFragment submitResponseEmailFragment) {
        this.fragment = submitResponseEmailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Renders the screen unless the composer allows skipping this group
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // The flow is collected with an initial composer flag of 0, while the screen call is
            // passed a fixed 8. The cast to SubmitEmailViewStateStore throws if the holder yields
            // another type.
            SubmitResponseEmailScreenKt.SubmitResponseEmailScreen((SubmitEmailViewState) SnapshotStateKt.collectAsState(((SubmitEmailViewStateStore) this.fragment.viewModel.getValue()).stateFlow, composer, 0).getValue(), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
