/*
 * Click callback in which actionKind picks one of two actions on two untyped arguments. Kind 0
 * treats them as a callback and a MutableState, and clears the state before running the callback.
 * Any other kind treats them as a CoroutineScope and a FoodScoreInfoViewState and launches
 * FoodScoreInfoBackClickEffect in that scope.
 */
package app.compose.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import foodscore.info.FoodScoreInfoScreenKt.FoodScoreInfoBackClickEffect;
import foodscore.info.FoodScoreInfoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionRunner implements Function0 {
    /**
     * Every value other than 0 takes the default branch. firstArg and secondArg must match that
     * branch's casts, or invoke throws ClassCastException.
     */
    public final int actionKind;
    public final Object firstArg;
    public final Object secondArg;

    public ClickActionRunner(int actionKind, Object firstArg, Object secondArg) {
        this.actionKind = actionKind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        switch (this.actionKind){
            default: {
                CoroutineScope scope = (CoroutineScope)this.firstArg;
                FoodScoreInfoViewState viewState = (FoodScoreInfoViewState)this.secondArg;
                // launch returns without waiting for the effect. EmptyCoroutineContext adds
                // nothing, so the job runs in the scope's own context.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FoodScoreInfoBackClickEffect(viewState, null));
                break;
            }
            case 0: {
                // Hide first, then run the callback.
                Function0 action = (Function0)this.firstArg;
                MutableState state = (MutableState)this.secondArg;
                state.setValue(false);
                action.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
