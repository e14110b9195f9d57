/*
 * Zero-argument callback with two modes. Mode 0 steps a MutableIntState index forward through an
 * argument array. Any other mode launches an EffectLaunchBlock for an EffectRequest in a
 * CoroutineScope.
 */
package app.ui;

import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import effects.EffectLaunchBlock;
import effects.EffectRequest;

import androidx.compose.runtime.MutableIntState;

public final class ScrollAction implements Function0 {
    public final int mode;
    public final Object controller;
    public final Object payload;

    public ScrollAction(int mode, Object controller, Object payload) {
        this.mode = mode;
        this.controller = controller;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object target = this.payload;
        switch (this.mode) {
            case 0:
                MutableIntState controller = (MutableIntState) this.controller;
                Object[] args = (Object[]) target;
                int stable = PreviewActivity.b;
                // advance to the next argument, wrapping around
                int index = (controller.getIntValue() + 1) % args.length;
                // With three args the index runs 0, 1, 2, 0. With an empty array the modulo throws
                // ArithmeticException.
                controller.accept(index);
                return Unit.INSTANCE;
            default:
                CoroutineScope scope = (CoroutineScope) this.controller;
                EffectRequest effect = (EffectRequest) target;
                // EmptyCoroutineContext adds nothing, so the coroutine inherits the scope's
                // context, and CoroutineStart.DEFAULT schedules it right away. The returned Job is
                // not kept, so cancellation can come only through the scope.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EffectLaunchBlock(effect, null));
                return Unit.INSTANCE;
        }
    }
}
