/*
 * Composable modifier factory that animates an offset. It remembers a state derived from the first
 * lambda, then a ValueAnimation seeded with that state's current offset, then an i2_2 coroutine
 * effect tied to both. It then remembers an f2_2 that reads the animation's track, and passes it
 * to the second lambda, whose returned Modifier is the result. All remembered slots are read in a
 * fixed order inside one replace group, so that order must stay the same on every composition.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import animation.AnimationTrack;
import animation.ValueAnimation;
import animation.ValueConverter;
import geometry3.PackedOffset;
import androidx.compose.runtime.State;
import app.compose.scope.ComposeRememberHelpersKt;
import app.compose.scope.ComposeStateHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class e2_2 implements Function3 {
    public final Function0 a;
    public final Function1 b;

    public e2_2(Function0 function0, Function1 function1) {
        this.a = function0;
        this.b = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(759876635);
        Object stateValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The derived state is created only when the slot still holds the empty sentinel, so later
        // compositions reuse the same instance.
        if (stateValue == empty) {
            stateValue = ComposeStateHelper.derive(this.a);
            composer.updateRememberedValue(stateValue);
        }
        State animatedValue = (State) stateValue;
        Object animationValue = composer.rememberedValue();
        if (animationValue == empty) {
            // The animation starts from whatever offset the derived state reports at first
            // composition, using j2_2's converter and a second PackedOffset built from j2_2.c.
            long initialOffset = ((PackedOffset) animatedValue.getValue()).packed;
            PackedOffset packedOffset = new PackedOffset(initialOffset);
            ValueConverter converter = j2_2.b;
            long threshold = j2_2.c;
            PackedOffset packedOffset2 = new PackedOffset(threshold);
            animationValue = new ValueAnimation<>(packedOffset, converter, packedOffset2, 8);
            composer.updateRememberedValue(animationValue);
        }
        ValueAnimation offsetAnimation = (ValueAnimation) animationValue;
        Unit unit = Unit.INSTANCE;
        boolean animationChanged = composer.changedInstance(offsetAnimation);
        Object effectValue = composer.rememberedValue();
        // The effect lambda is rebuilt whenever a different animation instance arrives, so it
        // always refers to the animation that is currently remembered; the effect itself is keyed
        // on Unit.
        if (animationChanged || effectValue == empty) {
            effectValue = new i2_2(animatedValue, offsetAnimation, null);
            composer.updateRememberedValue(effectValue);
        }
        ComposeRememberHelpersKt.rememberCoroutineLambdaForKey(composer, unit, (Function2) effectValue);
        AnimationTrack track = offsetAnimation.track;
        boolean trackChanged = composer.changed(track);
        Object positionValue = composer.rememberedValue();
        // The track is passed as the Object of f2_2 tag 0, which casts it to State and reads its
        // offset on each invoke, so callers get the value current at call time.
        if (trackChanged || positionValue == empty) {
            positionValue = new f2_2(0, track);
            composer.updateRememberedValue(positionValue);
        }
        Function0 function0 = (Function0) positionValue;
        Modifier modifier2 = (Modifier) this.b.invoke(function0);
        // This must pair with the startReplaceGroup above; no path returns between them.
        composer.endReplaceGroup();
        return modifier2;
    }
}
