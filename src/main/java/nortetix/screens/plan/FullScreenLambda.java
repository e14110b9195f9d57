package nortetix.screens.plan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nortetix.screens.ProgramOverviewButton;

import app.nortetix.calendar.ProgramWorkoutsProps;
import app.nortetix.calendar.UserGoalProps;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Composable wrapper that calls renderPlanSection again with the seven captured values.
 */
public final class FullScreenLambda implements Function2 {
    public final UserGoalProps state;
    public final ProgramWorkoutsProps actions;
    public final ProgramOverviewButton content;
    public final boolean enabled;
    public final ComposableLambdaImpl colors;
    public final Modifier modifier;
    public final Function0 onClick;

    public FullScreenLambda(UserGoalProps state, ProgramWorkoutsProps actions,
                           ProgramOverviewButton content, boolean enabled,
                           ComposableLambdaImpl colors, Modifier modifier,
                           Function0 onClick, int flags) {
        this.state = state;
        this.actions = actions;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // The argument to RecomposeScopeImplKt.updateChangedFlags is a fixed constant and does not depend on the incoming Integer,
        // which only has to be non-null. 221705 is odd, so it already has the low bit that other
        // wrappers add with flags | 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(221705);
        NorteTixScreenLoadedKt.renderPlanSection(state, actions, content, enabled, colors,
                modifier, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
