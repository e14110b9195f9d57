/*
 * Runs one of two deferred actions chosen by kind, with first and second holding that action's
 * inputs. Kind 0 recomputes a WorkoutRemindersMiddlewareImpl's outline from its shape definition
 * and the layout context's layout direction. Every other kind launches an
 * OldPersonalDetailsSecondaryAction coroutine for a PersonalDetailsViewState.
 */
package app.render;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.events3.OldPersonalDetailsSecondaryAction;
import app.events3.PersonalDetailsViewState;

public final class DispatchAction implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    @Override
    public final Object invoke() {
        // The casts in each branch throw ClassCastException when first and second do not match the
        // types that branch expects.
        switch (kind) {
            case 0:
                {
                    WorkoutRemindersMiddlewareImpl middleware = (WorkoutRemindersMiddlewareImpl) first;
                    androidx.compose.ui.node.i0_2 layoutContext = (androidx.compose.ui.node.i0_2) second;
                    middleware.outline = middleware.shapeDefinition.createOutline_Pq9zytI(layoutContext.a.c(), layoutContext.getLayoutDirection(), layoutContext);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    PersonalDetailsViewState action = (PersonalDetailsViewState) second;
                    // launch returns at once, and the action runs later in the scope's context
                    // without this call waiting for it.
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OldPersonalDetailsSecondaryAction(action, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
