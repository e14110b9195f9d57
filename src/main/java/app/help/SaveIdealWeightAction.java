package app.help;

import app.ui.collection.MultiSelectState;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Toggles, rather than saves, the item's idealWeight in the MultiSelectState, with EmptySet.INSTANCE as the
 * second argument.
 */
public final class SaveIdealWeightAction implements Function0 {
    public final IdealWeightItem holder;

    public final MultiSelectState repository;

    public SaveIdealWeightAction(MultiSelectState selectionDialogState, IdealWeightItem itemHolder) {
        this.repository = selectionDialogState;
        this.holder = itemHolder;
    }

    @Override
    public final Object invoke() {
        this.repository.toggleItem(this.holder.idealWeight, EmptySet.INSTANCE);
        return Unit.INSTANCE;
    }
}
