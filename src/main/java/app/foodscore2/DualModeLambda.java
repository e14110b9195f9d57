/*
 * A composable-content callback of the (Composer, flags) shape that draws one of two screens again
 * from stored arguments. Kind 0 calls FoodScoreHeader with a FoodScoreState2.Loaded and a
 * CoroutineScope. Any other kind calls PersonalDataScreen with a PersonalDataState and a
 * Function0. In both branches the incoming int is unboxed, but the callee always receives
 * RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.foodscore2;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.jalvivo.obvibex.personaldata.screens.ManagePersonalDataScreenKt;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState;


public final class DualModeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments are stored as Object. If first and second do not match kind, the mismatch
     * appears only later, as a ClassCastException inside invoke.
     */
    public DualModeLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    FoodScoreState2.Loaded state = (FoodScoreState2.Loaded) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    Composer c = (Composer) p1;
                    ((Integer) p2).intValue();
                    FoodScoreScreenKt.FoodScoreHeader(state, scope, c, RecomposeScopeImplKt.updateChangedFlags(1));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    PersonalDataState state = (PersonalDataState) first;
                    Function0 onClick = (Function0) second;
                    Composer c = (Composer) p1;
                    ((Integer) p2).intValue();
                    ManagePersonalDataScreenKt.PersonalDataScreen(state, onClick, c, RecomposeScopeImplKt.updateChangedFlags(1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
