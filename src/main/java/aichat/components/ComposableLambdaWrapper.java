/*
 * Adapts a composable call to the two-argument lambda form that takes the Composer and the
 * changed-flags Integer. The kind field picks the target. Kind 0 casts content to a Function0 and
 * renders FullscreenError with it. Any other kind casts content to BmiInfo and renders
 * BmiInfoCard. Content must therefore match kind, or the cast throws ClassCastException.
 */
package aichat.components;

import androidx.compose.runtime.Composer;

import app.ui.components4.BmiInfoCardKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import fitnesslevel.summary.BmiInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Object content;

    public ComposableLambdaWrapper(int i, int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object ownerObj, Object changesObj) {
        int changes;
        switch (this.kind) {
            case 0: {
                Function0 content = (Function0) this.content;
                Composer composer = (Composer) ownerObj;
                changes = ((Integer) changesObj).intValue();
                // Passes 1, the force bit, through updateChangedFlags so the callee runs its body
                // again instead of skipping.
                FullscreenErrorKt.FullscreenError(content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                BmiInfo bmiInfo = (BmiInfo) this.content;
                Composer composer = (Composer) ownerObj;
                changes = ((Integer) changesObj).intValue();
                BmiInfoCardKt.BmiInfoCard(bmiInfo, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
