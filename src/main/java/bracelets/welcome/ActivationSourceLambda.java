/*
 * Recomposition callback that calls ActivationSourceContent again with the captured flag, change
 * callback and activation source. It derives the changed flags from the stored page value.
 */
package bracelets.welcome;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivationSourceLambda implements Function2 {
    public final boolean flag;
    public final Function1 onChange;
    public final BraceletActivationSource source;
    public final int page;

    public ActivationSourceLambda(boolean flag, Function1 onChange, BraceletActivationSource source, int page) {
        this.flag = flag;
        this.onChange = onChange;
        this.source = source;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from page with the low bit forced on, instead of the caller's changed
        // value. For example, page 4 gives 5 and page 5 stays 5 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(page | 1);
        WelcomeBraceletsScreenKt.ActivationSourceContent(flag, onChange, source, composer, flags);
        return Unit.INSTANCE;
    }
}
