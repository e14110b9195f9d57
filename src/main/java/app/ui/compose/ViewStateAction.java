/*
 * Click callback built by one of two constructors, each of which fixes its kind. Kind 0 launches
 * BriroRaAmountEffect with a view state and an int state. Kind 1 launches
 * DalnoLorFirstActionSuspend only when the view state is Content, then sets the stored state to
 * true in either case. Launched coroutines are not awaited.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.brirora.BriroRaViewState;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorFirstActionSuspend;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateAction implements Function0 {
    public final Object state;
    public final CoroutineScope scope;
    public final int kind;
    /**
     * Holds a MutableIntState for kind 0 and, for kind 1, a state that receives Boolean true.
     */
    public final MutableState viewModelState;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 stores an MutableIntState in the MutableState field, so this cast back always
                // holds.
                BriroRaAmountEffect effect = new BriroRaAmountEffect((BriroRaViewState) this.state, (MutableIntState) this.viewModelState, null);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
                return unit;
            default:
                final DalnoLorViewState chartState = (DalnoLorViewState) this.state;
                // Loading or other non-Content states start no effect, yet the flag below is still
                // set.
                if (chartState instanceof DalnoLorViewState.Content) {
                    DalnoLorFirstActionSuspend firstAction = new DalnoLorFirstActionSuspend(chartState, null);
                    BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, firstAction);
                }
                // Set right after the launch, without waiting for the first-action coroutine to
                // run or finish.
                this.viewModelState.setValue(true);
                return unit;
        }
    }

    public ViewStateAction(CoroutineScope coroutineScope, BriroRaViewState briroRaViewState, MutableIntState intCallback) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.state = briroRaViewState;
        this.viewModelState = intCallback;
    }

    public ViewStateAction(DalnoLorViewState dalnoLorViewState, CoroutineScope coroutineScope, MutableState mutableState) {
        this.kind = 1;
        this.state = dalnoLorViewState;
        this.scope = coroutineScope;
        this.viewModelState = mutableState;
    }
}
