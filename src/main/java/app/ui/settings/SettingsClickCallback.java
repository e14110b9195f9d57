/*
 * Click handler with two behaviors chosen by kind. Kind 0 launches a ThirdActionCoroutine for the
 * stories view state in the held coroutine scope; any other kind passes a screen item's id to a
 * callback. The held objects must match the kind, or the casts throw ClassCastException.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import ui.model.ScreenItem;

public final class SettingsClickCallback implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object viewState;

    public SettingsClickCallback(int i, Object owner, Object viewState) {
        this.kind = i;
        this.owner = owner;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) owner;
                ChairWorkoutsMaleStoriesViewState chairWorkoutsMaleStoriesViewState = (ChairWorkoutsMaleStoriesViewState) viewState;
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ThirdActionCoroutine(chairWorkoutsMaleStoriesViewState, null));
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) owner;
                ScreenItem screenItem = (ScreenItem) viewState;
                // The id is read when the click happens, not when the handler is built.
                function1.invoke(screenItem.getId());
                return Unit.INSTANCE;
        }
    }
}
