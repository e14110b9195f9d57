/*
 * Stores a float progress, a ProgressState and a dismiss callback, and when invoked with a
 * Composer renders AttachmentContentView.AttachmentProgress with them.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import media.ProgressState;

public final class FloatProgressLambda implements Function2 {
    public final float progress;
    public final ProgressState state;
    public final Function0 onDismiss;

    public FloatProgressLambda(final float progress, final ProgressState state, final Function0 onDismiss, final int changed) {
        this.progress = progress;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        // progress is a primitive float captured by value, so later changes at the caller do not
        // reach this lambda.
        final float progress = this.progress;
        final ProgressState state = this.state;
        final Function0 onDismiss = this.onDismiss;
        // The flag word is always the constant 1 run through updateChangedFlags, so it is
        // identical on every invocation.
        AttachmentContentView.AttachmentProgress(progress, state, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
