package alvano;

import com.jalvivo.obvibex.common.sources.PurchaseSource;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseFlowAction implements Function0 {

    public final CoroutineScope scope;
    public final AlvaNoViewState.Loaded listener;
    public final PurchaseSource source;

    public PurchaseFlowAction(CoroutineScope coroutineScope, AlvaNoViewState.Loaded loaded, PurchaseSource purchaseSource) {
        this.scope = coroutineScope;
        this.listener = loaded;
        this.source = purchaseSource;
    }

    @Override
    public final Object invoke() {
        AlvaNoThirdEffect thirdEffect = new AlvaNoThirdEffect(this.listener, this.source, null);
        CoroutineLauncher.launch(this.scope, null, null, thirdEffect, 3);
        return Unit.INSTANCE;
    }
}
