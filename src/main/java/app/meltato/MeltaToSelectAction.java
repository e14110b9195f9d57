package app.meltato;

import com.jalvivo.obvibex.featurescales.screens.myscale.details.ValueAnimationEffect;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

/**
 * On click, hands a ValueAnimationEffect targeting a computed position to kotlinx.coroutines.BuildersKt.launch with the
 * captured scope.
 */
public final class MeltaToSelectAction implements Function0 {
    public final MutableState onDismiss;
    public final MutableState onSelect;
    public final int period;
    public final CoroutineScope scope;
    public final PagerState state;
    public final int index;

    public MeltaToSelectAction(PagerState screenContent, int i, int i2, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2) {
        this.state = screenContent;
        this.period = i;
        this.index = i2;
        this.scope = coroutineScope;
        this.onSelect = mutableState;
        this.onDismiss = mutableState2;
    }

    @Override
    public final Object invoke() {
        PagerState screenContent = this.state;
        // The target rounds getCurrentPage() down to a multiple of period, then adds index. Example: getCurrentPage()=13,
        // period=5, index=1 gives 10+1=11. A period of 0 throws ArithmeticException.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValueAnimationEffect((screenContent.getCurrentPage() - (screenContent.getCurrentPage() % this.period)) + this.index, screenContent, this.onSelect, this.onDismiss, null));
        return Unit.INSTANCE;
    }
}
