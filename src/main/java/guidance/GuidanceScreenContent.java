/*
 * Composes GuidanceScreen from the state of the fragment's GuidanceViewModel, collected as Compose
 * state, unless the composer can skip this group.
 */
package guidance;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.course.screens.guidance.GuidanceFragment;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuidanceScreenContent implements Function2 {
    public final GuidanceFragment this$0;

    public GuidanceScreenContent(final GuidanceFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int n = (Integer) changedArg;
        // Skips only when the two low bits of the flag equal 2 and the composer reports it is
        // skipping. For example, 2 or 6 may skip, while 0, 1 and 3 always compose.
        if ((n & 0x3) != 0x2 || !composer.getSkipping()) {
            GuidanceScreenKt.GuidanceScreen((GuidanceViewState) SnapshotStateKt.collectAsState(((GuidanceViewModel) this.this$0.viewModel.getValue()).getStateFlow(), null, composer, 0, 1).getValue(), composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
