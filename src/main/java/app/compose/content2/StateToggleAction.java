/*
 * Handles a checked change for one override entry by recording it in a PreferenceMap and then
 * launching one of two effects on the captured scope. The map entry is keyed by the current value
 * of stateHolder. It holds the captured key while checked and null when unchecked. The map write
 * happens synchronously, before either coroutine is launched.
 */
package app.compose.content2;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import prefs.PreferenceMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class StateToggleAction implements Function1 {
    public final PreferenceMap preferenceMap;
    public final String key;
    public final CoroutineScope scope;
    public final MutableState stateHolder;
    public final RemoteConfigOverrideViewState callbacks;

    public StateToggleAction(
            PreferenceMap preferenceMap,
            String key,
            CoroutineScope scope,
            MutableState stateHolder,
            RemoteConfigOverrideViewState callbacks
    ) {
        this.preferenceMap = preferenceMap;
        this.key = key;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a non-null Boolean. A null fails on unboxing, and any other type
        // fails the cast.
        boolean checked = (Boolean) arg;
        PreferenceMap preferenceMap = this.preferenceMap;
        String value = checked ? this.key : null;
        // stateHolder must hold a String or null here; otherwise the cast throws before anything
        // is written or launched.
        preferenceMap.put((String) this.stateHolder.getValue(), value);
        // Checked launches ApplyOverrideEffect with the key and state holder; unchecked launches
        // SetValueEffect without the key.
        if (checked) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoteConfigOverrideScreenKt.ApplyOverrideEffect(
                            this.callbacks,
                            this.key,
                            this.stateHolder,
                            null
                    ));
        } else {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoteConfigOverrideScreenKt.SetValueEffect(
                            this.callbacks,
                            this.stateHolder,
                            null
                    ));
        }
        return Unit.INSTANCE;
    }
}
