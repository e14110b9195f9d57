/*
 * Adapts a copy-menu call to the two-argument Compose content shape: the stored duration and two
 * callbacks are replayed into CopyMenuKt.showCopyMenu with the supplied composer.
 */
package chat.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    public final long durationMs;
    public final Function0 content;
    public final Function0 placeholder;

    public ComposableLambdaInvoker(long durationMs, Function0 onCopyCallback, Function0 onDismiss, int flags) {
        this.durationMs = durationMs;
        this.content = onCopyCallback;
        this.placeholder = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only null-checked by the getClass call above and never read; the
        // changed flags come from a fixed constant on every call.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(385);
        CopyMenuKt.showCopyMenu(this.durationMs, this.content, this.placeholder, composer, $changed);
        return Unit.INSTANCE;
    }
}
