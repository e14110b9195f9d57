package app.meltato;

import com.jalvivo.obvibex.featurescales.screens.myscale.details.ValueAnimationEffect;

import app.sync.k1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * On click, hands a ValueAnimationEffect targeting a computed position to ng2.g_2.c with the
 * captured scope.
 */
public final class MeltaToSelectAction implements Function0 {
    public final v1_2 onDismiss;
    public final v1_2 onSelect;
    public final int period;
    public final m0_2 scope;
    public final k1_2 state;
    public final int index;

    public MeltaToSelectAction(k1_2 screenContent, int i, int i2, m0_2 coroutineScope, v1_2 mutableState, v1_2 mutableState2) {
        this.state = screenContent;
        this.period = i;
        this.index = i2;
        this.scope = coroutineScope;
        this.onSelect = mutableState;
        this.onDismiss = mutableState2;
    }

    @Override
    public final Object invoke() {
        k1_2 screenContent = this.state;
        // The target rounds l() down to a multiple of period, then adds index. Example: l()=13,
        // period=5, index=1 gives 10+1=11. A period of 0 throws ArithmeticException.
        ng2.g_2.c(this.scope, null, null, new ValueAnimationEffect((screenContent.l() - (screenContent.l() % this.period)) + this.index, screenContent, this.onSelect, this.onDismiss, null), 3);
        return Unit.INSTANCE;
    }
}
