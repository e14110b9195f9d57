/*
 * Each invoke launches one new coroutine in the captured scope, running a fresh
 * ViewLaunchCoroutine built from the animatable, the view, onError and the float state. It returns
 * Unit without waiting for that coroutine.
 */
package app.ui4;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ViewScopeLaunchAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.animation.core.Animatable animatable;
    public final View view;
    public final Function0 onError;
    public final androidx.compose.runtime.MutableFloatState onSuccess;

    public ViewScopeLaunchAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.animation.core.Animatable animatable,
                                 View view, Function0 onError, androidx.compose.runtime.MutableFloatState onSuccess) {
        super();
        this.scope = scope;
        this.animatable = animatable;
        this.view = view;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        // A new ViewLaunchCoroutine is built per call, so repeated invokes start independent
        // coroutines that share the same animatable, view and state.
        ViewLaunchCoroutine coroutine = new ViewLaunchCoroutine(this.animatable, this.view,
                this.onError, this.onSuccess, null);
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the block at once without suspending the caller.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
