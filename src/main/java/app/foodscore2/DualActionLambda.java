/*
 * A no-argument callback that starts one coroutine in the stored scope on each call, with the body
 * chosen by kind. Kind 0 treats target as a FoodScoreState2.Loaded and runs CarbsIntakeCoroutine.
 * Any other kind treats target as a PersonalDataState and runs ConfirmDataDeletionEffect. Each
 * launch uses only the scope's own context and the default start, and invoke returns Unit without
 * waiting.
 */
package app.foodscore2;

import com.jalvivo.obvibex.personaldata.screens.ManagePersonalDataScreenKt;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;


public final class DualActionLambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;

    /**
     * Parameter order is kind, then target, then scope, which differs from the field order;
     * callers pass the state object before the scope.
     */
    public DualActionLambda(int kind, Object target, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CoroutineScope coroutineScope = scope;
                FoodScoreState2.Loaded state = (FoodScoreState2.Loaded) target;
                CarbsIntakeCoroutine coroutine = new CarbsIntakeCoroutine(state, null);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return kotlin.Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = scope;
                PersonalDataState state2 = (PersonalDataState) target;
                ManagePersonalDataScreenKt.ConfirmDataDeletionEffect effect =
                        new ManagePersonalDataScreenKt.ConfirmDataDeletionEffect(state2, null);
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                return kotlin.Unit.INSTANCE;
        }
    }
}
