/*
 * Captures a PurchasesDebugViewState and the caller's changed flags so the composition can invoke
 * PurchasesDebugScreen again as a Function2.
 */
package app.compose.render;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs PurchasesDebugScreen with the same content. The stored changed flags, with bit 0 set,
 * are passed through RecomposeScopeImplKt.updateChangedFlags.
 */
public final class PreviewRenderer implements Function2
{
    public final PurchasesDebugViewState content;
    /**
     * These flags come from the original call; the int passed to invoke is only unboxed, so a null
     * there throws.
     */
    public final int changed;

    public PreviewRenderer(PurchasesDebugViewState content, int changed)
    {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1)
    {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The same content object is passed on every re-run, so the screen shows whatever that
        // state holds at that time.
        PurchasesDebugComposables.PurchasesDebugScreen(content, composer, updated);
        return Unit.INSTANCE;
    }
}
