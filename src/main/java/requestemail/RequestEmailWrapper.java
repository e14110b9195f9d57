/*
 * Composable Function2 that re-runs RequestEmailScreen with three captured callbacks, in the same
 * order they were given to the constructor.
 */
package requestemail;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RequestEmailWrapper implements Function2 {
    public final Function0 onBack;
    public final Function1 onEmailChanged;
    public final Function0 onSubmit;

    public RequestEmailWrapper(Function0 function0, Function1 function1, Function0 function02, int i) {
        this.onBack = function0;
        this.onEmailChanged = function1;
        this.onSubmit = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags always come from the constant 1 through updateChangedFlags, independent of the
        // Integer argument, so each re-run passes the same value.
        RequestEmailScreenKt.RequestEmailScreen(this.onBack, this.onEmailChanged, this.onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
