package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import consents.ui.WithdrawDiabetesAnalyticalConsentScreenKt;
import consents.ui.WithdrawDiabetesAnalyticalConsentViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;

/**
 * Composable wrapper selected by kind. Kind 0 expects a LoadingState and draws the loading plan
 * screen, and any other kind expects the withdraw-consent view state. A mismatched payload fails
 * with ClassCastException in invoke.
 */
public final class ItemListLambda implements Function2 {
    public final int kind;
    public final Object payload;

    public ItemListLambda(int flags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int k = kind;
        Object p = payload;
        
        switch (k) {
            case 0: {
                NorteTixViewState.LoadingState loadingState = (NorteTixViewState.LoadingState) p;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Both branches ignore the incoming Integer's value beyond a null check and pass
                // the fixed value 9 through RecomposeScopeImplKt.updateChangedFlags.
                CalendarPlanScreenLoadingKt.CalendarPlanScreenLoading(loadingState, composer,
                    RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            
            default: {
                WithdrawDiabetesAnalyticalConsentViewState state =
                    (WithdrawDiabetesAnalyticalConsentViewState) p;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                WithdrawDiabetesAnalyticalConsentScreenKt.WithdrawDiabetesAnalyticalConsentScreen(
                    state, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
    }
}
