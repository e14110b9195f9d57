/*
 * One Function2 class serving two composables, chosen by the constructor that built it. Kind 0
 * holds a HealthDataPointSource and passes its dataSourceName text to xh_2.d. Kind 1 holds a
 * SubmitEmailViewState and draws SubmitResponseEmailScreen. The payload is stored as Object and
 * cast back according to kind.
 */
package app.ixleza;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import feedback.submitemail.SubmitEmailViewState;
import feedback.submitemail.SubmitResponseEmailScreenKt;
import kotlin.jvm.functions.Function2;

public final class SourceContentComposable implements Function2 {
    /**
     * Set only by the constructors, to 0 for a source and 1 for an email view state. invoke treats
     * any value other than 0 as the email case.
     */
    public final int kind;
    public final Object payload;

    public SourceContentComposable(HealthDataPointSource payload) {
        this.kind = 0;
        this.payload = payload;
    }

    /**
     * changed is not kept. The email branch always passes RecomposeScopeImplKt.updateChangedFlags(9).
     */
    public SourceContentComposable(SubmitEmailViewState payload, int changed) {
        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0: {
                HealthDataPointSource source = (HealthDataPointSource) payload;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                // The source branch honours skipping: when changed & 3 equals 2 and getSkipping()
                // is true, it calls skipToGroupEnd instead of composing.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    xh_2.d(IxleZaScreenKt.dataSourceName(source, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SubmitEmailViewState viewState = (SubmitEmailViewState) payload;
                // The email branch ignores the incoming mask apart from the Integer cast check.
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                SubmitResponseEmailScreenKt.SubmitResponseEmailScreen(viewState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
