/*
 * Re-renders the details header. On invoke it passes the loaded state, the challenge content, the
 * modifier and the two callbacks to GroupChallengePreviewHeaderKt.GroupChallengePreviewHeader,
 * with the Composer taken from the first argument. invoke itself never calls onBackClick or
 * onItemClick; it hands them over as stored objects.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengeState;
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final GroupChallengeDetailsState.LoadedState state;
    public final ChallengeState content;
    public final Modifier modifier;
    /**
     * A callback with no arguments, passed to the header as is.
     */
    public final Function0 onBackClick;
    /**
     * A callback with one argument, likewise forwarded without being called.
     */
    public final Function1 onItemClick;

    public ScreenContentLambda(GroupChallengeDetailsState.LoadedState state, ChallengeState content, Modifier modifier, Function0 onBackClick, Function1 onItemClick, int i) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.onBackClick = onBackClick;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The value passed to RecomposeScopeImplKt.updateChangedFlags is fixed at 24576 | 1 = 24577, whatever the second argument
        // holds.
        GroupChallengePreviewHeaderKt.GroupChallengePreviewHeader(state, content, this.modifier, onBackClick, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(24576 | 1));
        return Unit.INSTANCE;
    }
}
