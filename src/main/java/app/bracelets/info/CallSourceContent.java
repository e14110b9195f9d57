/*
 * Compose content lambda that renders ShowBandInfo with the stored call source, close action and
 * select action.
 */
package app.bracelets.info;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallSourceContent implements Function2 {
    public final CallSource callSource;
    public final Function0 closeAction;
    public final Function1 selectAction;

    /**
     * The int parameter is not stored, so it has no effect on rendering.
     */
    public CallSourceContent(CallSource callSource, Function0 closeAction, Function1 selectAction, int i) {
        this.callSource = callSource;
        this.closeAction = closeAction;
        this.selectAction = selectAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // getClass() on a null Integer throws NullPointerException, and its value is otherwise
        // ignored; the changed flags are always built from 1.
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        BandInfoScreenKt.ShowBandInfo(this.callSource, this.closeAction, this.selectAction, composer, b);
        return Unit.INSTANCE;
    }
}
