/*
 * A composable callback with two variants. Variant 0 is an empty body that only skips when the
 * flags and composer allow it, and any other variant renders SleepHistoryExplainerPreview.
 */
package onboarding.debugpanel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.sleephistory.SleepHistoryScreenKt;

public final class ContentPreviewFunction implements Function2 {
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips the content when the composer reports nothing to do
                if (!((intValue & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The incoming changed int is ignored; the preview always gets
                // updateChangedFlags(1).
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SleepHistoryScreenKt.SleepHistoryExplainerPreview(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Whatever int is passed, this constructor selects variant 1 and never reads the value; the
     * no-argument constructor selects variant 0.
     */
    public ContentPreviewFunction(int i) {
        this.variant = 1;
    }

    public ContentPreviewFunction() {
        this.variant = 0;
    }
}
