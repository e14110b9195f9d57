package app.foodscore2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.jalvivo.obvibex.personaldata.screens.ManagePersonalDataScreenKt;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState;

import coroutines.CoroutineScope;

/**
 * kind selects the screen. 0 draws FoodScoreHeader from a Loaded state and scope; any other value
 * draws PersonalDataScreen from a PersonalDataState and onClick.
 */
public final class DualModeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind comes last here, unlike in the sibling lambdas, and changed is ignored.
     */
    public DualModeLambda(Object param1, Object param2, int changed, int kind) {
        this.kind = kind;
        this.first = param1;
        this.second = param2;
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
                    FoodScoreScreenKt.FoodScoreHeader(state, scope, c, r3_2.b(1));
                    return Unit.a;
                }
            default:
                {
                    PersonalDataState state = (PersonalDataState) first;
                    Function0 onClick = (Function0) second;
                    Composer c = (Composer) p1;
                    ((Integer) p2).intValue();
                    ManagePersonalDataScreenKt.PersonalDataScreen(state, onClick, c, r3_2.b(1));
                    return Unit.a;
                }
        }
    }
}
