package nortetix.screens.plan;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;

import onboarding.typicalday.TypicalDayScreenKt;
import onboarding.typicalday.TypicalDayViewStateFlow;

/**
 * Composable wrapper selected by kind. Kind 0 expects an ErrorState, 1 a TypicalDayViewStateFlow,
 * and any other value a HealthDataPointSource. The first constructor accepts any kind, so callers
 * must pass a payload that matches it or invoke throws ClassCastException.
 */
public final class HealthSourceLambda implements Function2 {
    public final int kind;
    public final Object payload;

    public HealthSourceLambda(int flags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // Constructor for case 2
    public HealthSourceLambda(HealthDataPointSource source) {
        this.kind = 2;
        this.payload = source;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int k = kind;
        Object p = payload;
        
        switch (k) {
            case 0: {
                NorteTixViewState.ErrorState errorState = (NorteTixViewState.ErrorState) p;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Kinds 0 and 1 only null-check the incoming Integer and pass the fixed value 9
                // through RecomposeScopeImplKt.updateChangedFlags.
                CalendarPlanScreenErrorKt.CalendarPlanScreenError(errorState, composer,
                    RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            
            case 1: {
                TypicalDayViewStateFlow viewState = (TypicalDayViewStateFlow) p;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                TypicalDayScreenKt.TypicalDayScreen(viewState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            
            default: {
                HealthDataPointSource source = (HealthDataPointSource) p;
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The displayed text is source.name(). Every other argument is a constant, so
                    // styling never varies with the source.
                    xh_2.d(source.name(),
                        null,
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
