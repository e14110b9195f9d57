/*
 * Serves two unrelated roles, selected by which constructor ran and recorded in mode. In mode 0 it
 * is a horizontal drag callback: it receives a PointerInputChange and a drag amount, then either
 * launches an animation coroutine or consumes the change. In mode 1 it replays
 * ChallengeScreensKt.challengesScreen with a captured screen state, labels, flow and callback. The
 * four fields are untyped, and each branch casts them to the types that its constructor stored, so
 * the mode and the field contents must always agree.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.animation.core.Animatable;
import app.challenges4.ChallengeScreensKt;
import app.challenges4.ScreenState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import geometry3.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.modifier.ChatLabels;
import androidx.compose.runtime.MutableFloatState;

public final class HorizontalDragHandler implements Function2 {
    /**
     * 0 means drag handling and 1 means screen recomposition; any value other than 0 takes the
     * recomposition branch.
     */
    public final int mode;
    public final Object scope;
    public final Object dragState;
    public final Object startState;
    public final Object endState;

    /**
     * Drag mode. scope launches the coroutines, dragState is the Animatable that the coroutine
     * drives, and the two float states are handed to it.
     */
    public HorizontalDragHandler(CoroutineScope scope, Animatable dragState, MutableFloatState startState, MutableFloatState endState) {
        mode = 0;
        this.scope = scope;
        this.dragState = dragState;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                Animatable dragState = (Animatable) this.dragState;
                MutableFloatState startState = (MutableFloatState) this.startState;
                MutableFloatState endState = (MutableFloatState) this.endState;
                PointerInputChange change = (PointerInputChange) first;
                // The drag amount is unboxed here and passed to the coroutine unchanged.
                float floatValue = (Float) second;
                // Mostly horizontal drags start the animation; any other drag is consumed.
                if (Math.abs(PackedOffset.getX(PointerEventKt.positionChangeInternal(change, false))) > Math.abs(PackedOffset.getY(PointerEventKt.positionChangeInternal(change, false)))) {
                    // Launching does not wait for completion, so each qualifying drag event starts
                    // a separate HorizontalDragCoroutine in the captured scope.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HorizontalDragCoroutine(dragState, floatValue, startState, endState, null));
                } else {
                    // Marks the change as consumed, which later pointer handlers that check
                    // consumption will see.
                    change.consume();
                }
                return Unit.INSTANCE;
            }
            default: {
                // These casts succeed only if the recomposition constructor filled the fields.
                ScreenState scope = (ScreenState) this.scope;
                ChatLabels dragState = (ChatLabels) this.dragState;
                Flow startState = (Flow) this.startState;
                Function2 endState = (Function2) this.endState;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The flags are always derived from 1, independent of any value given at
                // construction.
                ChallengeScreensKt.challengesScreen(scope, dragState, startState, endState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Recomposition mode: stores the screen state, labels, flow and callback in the shared fields.
     */
    public HorizontalDragHandler(ScreenState scope, ChatLabels dragState, Flow startState, Function2 endState, int bits) {
        mode = 1;
        this.scope = scope;
        this.dragState = dragState;
        this.startState = startState;
        this.endState = endState;
    }
}
