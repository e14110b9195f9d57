/*
 * Composable content lambdas for several screens, dispatched by a type code fixed at construction.
 * Type 0 shows the NorteTix stories content from a fragment's view model, and type 1 shows the
 * cancel subscription reasons screen fed by collected view state. Type 2 renders a ComposeBlock's
 * content, and any other value shows a close icon tinted from the theme. Branches 0, 1 and the
 * default skip their body when the composer may skip; branch 2 always emits and passes a fixed
 * flag value in place of the incoming one.
 */
package app.nortetix.stories;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.feedback.screens.cancel.CancelSubscriptionFragment;
import com.jalvivo.obvibex.nortetix.screens.stories.NorteTixStoriesFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.Lazy;

import androidx.compose.runtime.SnapshotStateKt;
import app.cancelsubscription.CancelSubscriptionReasonsScreenKt;
import app.cancelsubscription.CancelSubscriptionReasonsStore;
import app.cancelsubscription.CancelSubscriptionViewState;
import app.compose5.ComposeBlock;
import app.compose5.ComposeBlockComposables;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import painter.Painter;
import app.resources.StringResolver;

public final class ScreenContentLambda implements Function2 {
    public final int type;
    /**
     * Holds a NorteTixStoriesFragment, CancelSubscriptionFragment, ComposeBlock or Painter to
     * match type; a mismatch fails with ClassCastException on invoke.
     */
    public final Object target;

    public ScreenContentLambda(int i, Object target) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0: {
                NorteTixStoriesFragment norteTixStoriesFragment = (NorteTixStoriesFragment) target;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping. For example, changed 6 (binary 110) has low bits 2, so
                // with skipping on, skipToGroupEnd runs instead.
                if ((((changed & 3) != 2) || !composer.getSkipping())) {
                    // pageProvider is read as a Lazy, and its value is cast to
                    // NorteTixStoriesViewModel.
                    ProgramStoriesScreen.Content((NorteTixStoriesViewModel) ((Lazy) norteTixStoriesFragment.pageProvider).getValue(), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CancelSubscriptionFragment cancelSubscriptionFragment = (CancelSubscriptionFragment) target;
                Composer composer2 = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((((changed & 3) != 2) || !composer2.getSkipping())) {
                    // The store's viewState is collected as Compose state here, so the reasons
                    // screen recomposes with each new value.
                    CancelSubscriptionReasonsScreenKt.CancelSubscriptionReasonsScreen((CancelSubscriptionViewState) SnapshotStateKt.collectAsState(((CancelSubscriptionReasonsStore) cancelSubscriptionFragment.viewModel.getValue()).viewState, composer2, 0).getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeBlock composeBlock = (ComposeBlock) target;
                ((Integer) changedArg).intValue();
                // changedArg is ignored, and a fixed value of 1 goes through RecomposeScopeImplKt.updateChangedFlags.
                ComposeBlockComposables.Content(composeBlock, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Painter painter = (Painter) target;
                Composer composer3 = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((((changed & 3) != 2) || !composer3.getSkipping())) {
                    // The close label comes from a string resource with no format arguments. The
                    // tint is read from the AppColors supplied through LocaleTheme.colorsLocal in
                    // the current composition.
                    IconKt.a(painter, StringResolver.stringResource(com.jalvivo.workoutme.R.string.a11y_close, new Object[0], composer3), null, ((AppColors) composer3.consume(LocaleTheme.colorsLocal)).getIconTint(), composer3, 8, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut that fixes type 2, so invoke renders the block's content; the int argument is not
     * stored.
     */
    public ScreenContentLambda(ComposeBlock composeBlock, int i) {
        this.type = 2;
        this.target = composeBlock;
    }
}
