package app.ui.flow;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invoked with (Composer, Number). Draws ScaleChatsConsentWithdrawScreen for the held view state.
 * r3_2.b is given the constant 9 here.
 */
public final class FlowContentLambda implements Function2 {
    public final ScaleChatsConsentWithdrawViewState owner;

    public FlowContentLambda(ScaleChatsConsentWithdrawViewState scaleChatsConsentWithdrawViewState, int i) {
        this.owner = scaleChatsConsentWithdrawViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ScaleChatsConsentWithdrawViewState scaleChatsConsentWithdrawViewState = this.owner;
        ScaleChatsConsentWithdrawScreenKt.ScaleChatsConsentWithdrawScreen(scaleChatsConsentWithdrawViewState, (Composer) obj, r3_2.b(9));
        return Unit.INSTANCE;
    }
}
