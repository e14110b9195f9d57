/*
 * Re-invokes one of two composables during recomposition, depending on kind, using the two untyped
 * values it captured. Kind 0 casts them to a Loaded settings state and a UiEffectIdentity and
 * calls SettingsContent. Any other kind casts them to a DeleteTarget and a Function0 and calls
 * DeleteConfirmDialog.
 */
package app.compose.settings;

import androidx.compose.runtime.Composer;

import app.factories3.UiEffectIdentity;
import app.sleep.modify.DeleteTarget;
import app.sleep.modify.SleepDialogsKt;

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsScreenKt;
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualContentRecomposer implements Function2 {
    public final Object second;
    public final int kind;
    public final Object first;


    /**
     * changedFlags is accepted but not stored. Both branches pass updateChangedFlags(1) instead,
     * whatever value the caller gave.
     */
    public DualContentRecomposer(Object first, Object second, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        // kind selects which composable is re-invoked on recomposition
        switch (this.kind) {
            case 0:
                SettingsViewState.Loaded state = (SettingsViewState.Loaded) this.first;
                UiEffectIdentity action = (UiEffectIdentity) this.second;
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                NorteTixSettingsScreenKt.SettingsContent(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Assigning a DeleteTarget to a Function0 variable compiles only because
                // DeleteTarget is a Function0 itself.
                Function0 target = (DeleteTarget) this.first;
                Function0 onConfirm = (Function0) this.second;
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                SleepDialogsKt.DeleteConfirmDialog(target, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
