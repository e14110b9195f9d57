/*
 * Recomposition lambda for the consents content. Each invoke takes the Composer, ignores the
 * incoming changed-flags argument, and calls ConsentsViewModel.Content with the captured state and
 * lifecycle event.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLifecycleContent implements Function2 {
    public final CalorieTrackerRepositoryImpl state;
    public final Lifecycle.Event $event;

    public ComposeLifecycleContent(CalorieTrackerRepositoryImpl calorieTrackerRepositoryImpl, Lifecycle.Event event, int flags) {
        this.state = calorieTrackerRepositoryImpl;
        this.$event = event;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).getClass();
        // The flags come from the constant 1, not from the caller's argument, so Content gets the
        // same changed value on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ConsentsViewModel.Content(this.state, this.$event, composer, changed);
        return Unit.INSTANCE;
    }
}
