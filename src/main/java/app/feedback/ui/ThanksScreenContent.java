/*
 * Supplies the Compose content for the thanks-for-feedback fragment. On each invocation it reads
 * the fragment's view model, collects its state flow as Compose state and renders
 * ThanksForFeedbackScreen with the current value, unless Compose allows the group to be skipped.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.feedback.screens.thanks.ThanksForFeedbackFragment;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThanksScreenContent implements Function2 {
    public final ThanksForFeedbackFragment fragment;

    public ThanksScreenContent(ThanksForFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Integer) o1).intValue();
        // The body is skipped only when the low two bits of the changed value equal 2 and the
        // composer is skipping. For example, 2 & 3 = 2 can skip, while 3 & 3 = 3 and 0 & 3 = 0
        // always render.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // The state comes from the view model's stateFlow via
            // SnapshotStateKt.collectAsState. The cast fails if that state holds another type.
            ThanksForFeedbackScreenKt.ThanksForFeedbackScreen((ThanksForFeedbackViewState) SnapshotStateKt.collectAsState(((ThanksViewStateStore) this.fragment.viewModel.getValue()).getStateFlow(), null, composer, 0, 1).getValue(), composer, 8);
        } else {
            // skipToGroupEnd moves the composer past this group, so the content composed
            // previously for it is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
