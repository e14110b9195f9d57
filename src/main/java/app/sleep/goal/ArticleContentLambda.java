/*
 * Compose content lambda with two bodies, chosen by kind. Kind 0 draws SleepGoalScreen from a
 * fixed SleepGoalViewState. Any other kind draws ArticleScreen from the state exposed by the
 * ArticleFragment's viewModel; the ArticleFragment constructor sets kind 1. The constructor that
 * is used sets both kind and what target holds, and invoke casts target back to the matching type,
 * so the two must stay paired.
 */
package app.sleep.goal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import com.jalvivo.obvibex.course.screens.guidance.ArticleFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import guidance.ArticleScreenKt;
import guidance.ArticleStore;
import guidance.ArticleViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleContentLambda implements Function2 {
    public final int kind;
    public final Object target;

    public ArticleContentLambda(ArticleFragment target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 has no skip check, so it calls SleepGoalScreen on every invocation; the other
        // branch can skip.
        switch (kind) {
            case 0: {
                SleepGoalViewState sleepGoalViewState = (SleepGoalViewState) target;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                SleepGoalScreenKtKt.SleepGoalScreen(sleepGoalViewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ArticleFragment fragment = (ArticleFragment) target;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The body is skipped only when the low two change bits equal 2 and the composer
                // allows skipping. In that case skipToGroupEnd keeps the composer's position in
                // step.
                if ((((changed & 3) != 2) || !composer.getSkipping())) {
                    // collectAsState gives the flow's latest value and makes this body recompose
                    // when a new value is emitted.
                    ArticleScreenKt.ArticleScreen(SnapshotStateKt.collectAsState(
                            fragment.viewModel.getValue().getStateFlow(), null, composer, 0, 1).getValue(),
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ArticleContentLambda(SleepGoalViewState target, int changed) {
        this.kind = 0;
        this.target = target;
    }
}
