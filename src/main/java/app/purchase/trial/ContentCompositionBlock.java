/*
 * Captures a visibility flag and a ComposableLambda. Each invoke with a Composer calls
 * TrialSwitchLayout.showContent with them, so the layout decides whether to draw the captured
 * content.
 */
package app.purchase.trial;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentCompositionBlock implements Function2 {
    public final boolean visible;
    public final ComposableLambda contentHolder;

    public ContentCompositionBlock(boolean visible, ComposableLambda contentHolder, int flags) {
        this.visible = visible;
        this.contentHolder = contentHolder;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The literal 1 | 48 evaluates to 49 before it goes through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | 48);
        TrialSwitchLayout.showContent(visible, this.contentHolder, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
