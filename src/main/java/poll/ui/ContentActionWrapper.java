/*
 * Adapts a back action into a two-argument callable: given a Composer and an Integer, it draws
 * PollComposables.BackButton with the captured onBack and returns Unit.
 */
package poll.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentActionWrapper implements Function2 {
    /**
     * Passed to BackButton on every call; this class never invokes it itself.
     */
    public final Function0 onBack;

    public ContentActionWrapper(int i, Function0 onBack) {
        this.onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast; BackButton always gets the captured onBack and
        // RecomposeScopeImplKt.updateChangedFlags(1).
        PollComposables.BackButton(this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
