/*
 * One Function0 class serves two click behaviours chosen by an int kind. It holds two untyped
 * captured values whose meaning depends on that kind.
 */
package app.prilafen;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorCycleCardSuspend;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchedActionInvoker implements Function0 {
    /**
     * 0 selects the coroutine path, and any other value selects the callback path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchedActionInvoker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For kind 0, second must be the view state and first the scope; other types throw
                // ClassCastException.
                DalnoLorViewState dalnoLorViewState = (DalnoLorViewState) this.second;
                DalnoLorCycleCardSuspend dalnoLorCycleCardSuspend = new DalnoLorCycleCardSuspend(dalnoLorViewState, null);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, dalnoLorCycleCardSuspend);
                return Unit.INSTANCE;
            default:
                // For any other kind, first must be a Function0 and second a MutableState.
                Function0 function0 = (Function0) this.first;
                MutableState mutableState = (MutableState) this.second;
                // The callback runs before the flag is set to true, so if the callback throws, the
                // flag stays unchanged.
                function0.invoke();
                Boolean value = true;
                mutableState.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
