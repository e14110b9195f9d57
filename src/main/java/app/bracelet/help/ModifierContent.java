package app.bracelet.help;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final Modifier modifier;

    public ModifierContent(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // A fixed 1 goes to RecomposeScopeImplKt.updateChangedFlags on every call, so the incoming changed value plays no part.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        BraceletHelpKt.HelpTipsList(this.modifier, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
