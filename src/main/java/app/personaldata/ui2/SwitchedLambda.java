/*
 * Serves two composables from one class: invoke picks DiabetesConsentBlock.Content or
 * CoachProfileComposables.CoachAboutText by the stored key and hands the captured object to it,
 * always with RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.personaldata.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import coachinfo.CoachProfileComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedLambda implements Function2 {
    public final int switch_field;
    public final Object compose_composable;

    /**
     * The first int is dropped. Callers must pair key 0 with a List and any other key with a
     * String, or the cast in invoke throws ClassCastException.
     */
    public SwitchedLambda(int constant, int switch_key, Object switch_target) {
        this.switch_field = switch_key;
        this.compose_composable = switch_target;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The key picks which composable receives the captured value.
        switch (this.switch_field) {
            case 0:
                DiabetesConsentBlock.Content((List) this.compose_composable, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CoachProfileComposables.CoachAboutText((String) this.compose_composable, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
