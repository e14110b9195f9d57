/*
 * Re-invokes one of two composables, chosen by kind, with the two objects captured at construction
 * and the composer given at call time. Kind 0 treats first and second as a day list and its labels
 * and calls DaysList. Any other kind treats them as a chapter and a click callback and calls
 * ChapterItem.
 */
package app.mealplan2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NotificationsComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NotificationsComposeLambda(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The casts depend on kind, so pairing the wrong objects with a kind fails with
        // ClassCastException only when invoke runs, not at construction.
        switch (kind) {
            case 0: {
                java.util.ArrayList days = (java.util.ArrayList) this.first;
                app.ui.modifier.ChatLabels labels = (app.ui.modifier.ChatLabels) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The flags passed on are a fixed constant run through updateChangedFlags; they
                // are not taken from changedValue.
                MealPlanDaysKt.DaysList(days, labels, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                chapter2.ChapterProps chapter = (chapter2.ChapterProps) this.first;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                chapter2.ChapterScreenKt.ChapterItem(chapter, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
