/*
 * Captures a modifier, a height, a PersonalProgramState and a ComposableLambda so that an invoke
 * with a Composer composes EnterAnimationContainerKt.EnterAnimationContainer with them. The int
 * passed to invoke has no effect on the call, and Unit is returned.
 */
package app.priviza.startflow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transitions.PersonalProgramState;

public final class ModifierSlotContent implements Function2 {

    public final Modifier modifier;

    public final int height;

    public final PersonalProgramState transition;

    /**
     * Only forwarded to EnterAnimationContainer; this class never invokes the lambda itself.
     */
    public final ComposableLambda content;

    /**
     * The last int argument is dropped instead of being stored.
     */
    public ModifierSlotContent(Modifier modifier, int height, PersonalProgramState transition, ComposableLambda content, int i) {
        this.modifier = modifier;
        this.height = height;
        this.transition = transition;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The arguments keep the same order as the fields. The composer's int argument is read but
        // the flags come from RecomposeScopeImplKt.updateChangedFlags(3072 | 1).
        EnterAnimationContainerKt.EnterAnimationContainer(this.modifier, this.height, this.transition, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(3072 | 1));
        return Unit.INSTANCE;
    }
}
