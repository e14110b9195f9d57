package nortetix.screens.plan;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexErrorEffect;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.NorteTixViewState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click action keyed by kind. Kind 0 expects a LoadedState payload and builds a
 * WorkoutClickEffect. Any other kind expects a QuameVexViewState and builds a
 * QuameVexErrorEffect. Both are passed to BuildersKt.launch with the scope.
 */
public final class KindedLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object payload;

    /**
     * The constructor takes the payload before the scope, the reverse of the field order.
     */
    public KindedLaunchAction(int kind, Object payload, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                NorteTixViewState.LoadedState program = (NorteTixViewState.LoadedState) payload;
                WorkoutClickEffect effect = new WorkoutClickEffect(program, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                return Unit.INSTANCE;
            }
            
            default: {
                QuameVexViewState error = (QuameVexViewState) payload;
                QuameVexErrorEffect effect = new QuameVexErrorEffect(error, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                return Unit.INSTANCE;
            }
        }
    }
}
