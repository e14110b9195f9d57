package app.render;

import app.compose.scope.ModifierLocalKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModifierNodeRefresher implements Function0 {
    public final TextUnits textUnits;

    public ModifierNodeRefresher(TextUnits textUnits) {
        this.textUnits = textUnits;
    }

    @Override
    public final Object invoke() {
        ModifierLocalKey key = CoroutineModifierImpl.key;
        TextUnits units = this.textUnits;
        // The state for key is fetched through currentValueOf. Both the state and its value are then cached
        // on units.
        G2DimensionState state = (G2DimensionState) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(units, key);
        units.closeClickHandler = state;
        // A null state also clears cachedValue, so no stale value is kept.
        units.cachedValue = state != null ? state.getValue() : null;
        return Unit.INSTANCE;
    }
}
