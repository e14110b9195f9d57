/*
 * Merges three no-argument actions into one class chosen by variant: 0 launches ScreenEffectF for
 * a heart-rate state, 1 launches ResetSheetEffect for a bottom-sheet state, and every other value
 * calls a one-argument function with an AccessMapTag. What scope and delegate hold depends on
 * variant, so the creator must pair them correctly; a wrong pairing fails only when invoke runs,
 * not at construction.
 */
package app.heartrate;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.material.ModalBottomSheetState;

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.compose.content2.ResetSheetEffect;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DelegatingAction implements Function0 {
    public final int variant;
    /**
     * Untyped: a CoroutineScope for variants 0 and 1, a Function1 for every other variant.
     */
    public final Object scope;
    public final Object delegate;

    public DelegatingAction(int i, Object scope, Object delegate) {
        this.variant = i;
        this.scope = scope;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // variant selects which of the merged actions runs
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                DashboardHeartRateState.Available available = (DashboardHeartRateState.Available) this.delegate;
                HeartRateStatsDashboardScreenKt.ScreenEffectF screenEffectF = new HeartRateStatsDashboardScreenKt.ScreenEffectF(available, null);
                // launch returns at once and its Job is not kept, so the effect can only be
                // stopped by cancelling the scope.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, screenEffectF);
                return Unit.INSTANCE;
            }
            // Variant 1 expects the delegate to be a ModalBottomSheetState sheet state, and a mismatch throws.
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ModalBottomSheetState sheetState = (ModalBottomSheetState) this.delegate;
                ResetSheetEffect resetSheetEffect = new ResetSheetEffect(sheetState, null);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, resetSheetEffect);
                return Unit.INSTANCE;
            }
            // Here scope holds the callback and delegate its AccessMapTag argument; any variant
            // other than 0 or 1, e.g. 2 or -1, lands here.
            default:
                ((Function1) this.scope).invoke((AccessMapTag) this.delegate);
                return Unit.INSTANCE;
        }
    }
}
