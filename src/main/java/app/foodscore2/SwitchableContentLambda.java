/*
 * A composable-content callback whose kind is fixed by the constructor used. The Loading
 * constructor sets kind 0, which draws FoodScoreTopBar for a loading state and scope or skips the
 * group. The HeartRateState constructor sets kind 1, which always draws HeartRateSection with a
 * modifier. first and second hold the two captured arguments, so their types depend on which
 * constructor ran.
 */
package app.foodscore2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import io.GardeLiaHeartRateSectionKt;
import io.HeartRateState;


public final class SwitchableContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 0 pairs a FoodScoreState2.Loading with the CoroutineScope passed on to the top bar.
     */
    public SwitchableContentLambda(FoodScoreState2.Loading state, CoroutineScope scope) {
        this.kind = 0;
        this.first = state;
        this.second = scope;
    }

    /**
     * Kind 1 stores the heart rate state in first and the modifier in second; any kind other than
     * 0 reaches the heart rate branch.
     */
    public SwitchableContentLambda(HeartRateState state, Modifier modifier, int i) {
        this.kind = 1;
        this.first = state;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the constructors set kind, so the casts in each branch match the types stored for
        // that kind.
        switch (this.kind) {
            case 0:
                {
                    FoodScoreState2.Loading state = (FoodScoreState2.Loading) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Composer composer = (Composer) obj;
                    int flags = ((Integer) obj2).intValue();
                    // Only flags whose low two bits are not 2 lead to FoodScoreTopBar, with a
                    // fixed 8. Flags 2 runs composer.skipToGroupEnd() instead.
                    if (((flags & 3) != 2 || !composer.getSkipping())) {
                        FoodScoreScreenKt.FoodScoreTopBar(state, scope, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    HeartRateState state = (HeartRateState) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The heart rate section always gets RecomposeScopeImplKt.updateChangedFlags(1); the passed int is only
                    // unboxed.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    GardeLiaHeartRateSectionKt.HeartRateSection(state, modifier, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
