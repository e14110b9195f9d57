/*
 * Turns a scope, a follow-up callback and one payload into a click callback. Both branches launch
 * a coroutine without waiting for it and then call the follow-up. Kind 0 launches
 * StopFastingSuspend for an end-fasting view state, and any other kind launches FirstBandActionJob
 * for find-band properties.
 */
package app.fasting;

import app.bracelets.findband.FirstBandActionJob;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import band.settings.FindBandProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final CoroutineScope scope;
    public final Function0 action;
    public final int kind;
    /**
     * Must be an EndFastingModalViewState for kind 0 and a FindBandProps otherwise; the cast in
     * invoke throws ClassCastException on a mismatch.
     */
    public final Object item;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StopFastingSuspend chartState = new StopFastingSuspend((EndFastingModalViewState) this.item, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, chartState);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                FirstBandActionJob chartState2 = new FirstBandActionJob((FindBandProps) this.item, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, chartState2);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    public ActionRunner(CoroutineScope coroutineScope, Function0 function0, Object obj, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.action = function0;
        this.item = obj;
    }
}
