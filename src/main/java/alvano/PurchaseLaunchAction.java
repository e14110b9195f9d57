/*
 * Zero-argument callback shaped like PurchaseFlowAction but starting AlvaNoFirstEffect: each call
 * launches a coroutine in the captured scope with the loaded state and purchase source, then
 * returns Unit at once.
 */
package alvano;

import com.jalvivo.obvibex.common.sources.PurchaseSource;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseLaunchAction implements Function0 {

    public final CoroutineScope scope;
    public final AlvaNoViewState.Loaded listener;
    public final PurchaseSource source;

    public PurchaseLaunchAction(CoroutineScope coroutineScope, AlvaNoViewState.Loaded loaded, PurchaseSource purchaseSource) {
        this.scope = coroutineScope;
        this.listener = loaded;
        this.source = purchaseSource;
    }

    @Override
    public final Object invoke() {
        // A new effect object is built on every call, so invoking this twice starts two
        // independent coroutines.
        AlvaNoFirstEffect launchAlvaNoFirstEffect = new AlvaNoFirstEffect(this.listener, this.source, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, launchAlvaNoFirstEffect);
        return Unit.INSTANCE;
    }
}
