/*
 * Replays a SettingsToggleBottomSheet call with a captured MutableState, name, email, two action
 * flows and a coroutine scope. invoke casts its first argument to Composer, ignores the value of
 * the Integer and passes the same fixed flags value on every call.
 */
package app.compose.settings;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsScreenKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import actions.ActionFlow;

public final class SettingsRecomposer implements Function2 {
    public final ActionFlow onEdit;
    public final ActionFlow onBack;
    public final CoroutineScope scope;
    public final MutableState state;
    public final String name;
    public final String email;


    /**
     * changedFlags is a constructor parameter but is not stored, so the caller's flags never reach
     * updateChangedFlags.
     */
    public SettingsRecomposer(MutableState state, String name, String email, ActionFlow onEdit, ActionFlow onBack, CoroutineScope scope, int changedFlags) {
        this.state = state;
        this.name = name;
        this.email = email;
        this.onEdit = onEdit;
        this.onBack = onBack;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The same fixed constant goes through RecomposeScopeImplKt.updateChangedFlags on every call, whatever the arguments.
        int flags = RecomposeScopeImplKt.updateChangedFlags(36871);
        // The composer is cast inline, and it must be a Composer, or this line throws.
        NorteTixSettingsScreenKt.SettingsToggleBottomSheet(
                state, name, email, onEdit, onBack, scope, (Composer) p1, flags);
        return Unit.INSTANCE;
    }
}
