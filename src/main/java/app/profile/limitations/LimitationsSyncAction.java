/*
 * Toggles one limitation in the multi-select state. It first chooses single- or multi-select mode
 * from the exclusive limitations, then passes along the set of ids incompatible with this one.
 */
package app.profile.limitations;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.ui.collection.MultiSelectState;
import dormevia.EltaLioItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class LimitationsSyncAction implements Function0 {
    public final ViewState.Loaded stateHolder;
    public final EltaLioItem limitationIds;
    public final MultiSelectState repository;

    public LimitationsSyncAction(ViewState.Loaded loaded, EltaLioItem eltaLioItem, MultiSelectState multiSelectState) {
        this.stateHolder = loaded;
        this.limitationIds = eltaLioItem;
        this.repository = multiSelectState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewState.Loaded loaded = this.stateHolder;
        Set set = (Set) ((Map) loaded.incompatibleLimitations).get(this.limitationIds.id);
        // When the id has no entry in incompatibleLimitations, the EmptySet.INSTANCE set is passed instead of
        // null.
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        boolean z = true;
        Iterable iterable = loaded.exclusiveLimitations;
        MultiSelectState multiSelectState = this.repository;
        // With no exclusive limitations, single-select mode is switched on before the toggle.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            multiSelectState.setSingleSelect(true);
            multiSelectState.toggleItem(this.limitationIds.id, set);
        } else {
            // Single-select stays on unless an exclusive id is already selected. For example,
            // exclusive [5] with 5 selected turns it off, and with only 2 selected it stays on. An
            // empty non-Collection iterable ends the same way as the branch above.
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (multiSelectState.getSelectedItems().contains(((Number) it.next()).intValue())) {
                    z = false;
                    break;
                }
            }
            multiSelectState.setSingleSelect(z);
            multiSelectState.toggleItem(this.limitationIds.id, set);
        }
        return Unit.INSTANCE;
    }
}
