/*
 * Zero-argument callback that, on each call, launches a PopupEffect coroutine in the captured
 * scope with an empty context and default start, then returns at once. The captured screen state,
 * flag, props, popup host, title and MutableState are passed straight into the effect, so the
 * callback itself holds no logic beyond starting it.
 */
package app.course.viewstate;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchPopupAction implements Function0 {
    public final MutableState mutableState;
    public final boolean config;
    public final LessonProps metrics;
    public final PopupHostState popup;
    public final CoroutineScope scope;
    public final LessonScreenState state;
    public final String title;

    public LaunchPopupAction(CoroutineScope coroutineScope, LessonScreenState lessonScreenState, boolean z, LessonProps lessonProps, PopupHostState popupHostState, String str, MutableState mutableState) {
        this.scope = coroutineScope;
        this.state = lessonScreenState;
        this.config = z;
        this.metrics = lessonProps;
        this.popup = popupHostState;
        this.title = str;
        this.mutableState = mutableState;
    }

    @Override
    public Object invoke() {
        // Default start schedules the coroutine right away and the caller does not wait, so the
        // popup work finishes after invoke has returned, and each call starts an independent
        // coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PopupEffect(this.state, this.config, this.metrics, this.popup, this.title, this.mutableState, null));
        return Unit.INSTANCE;
    }
}
