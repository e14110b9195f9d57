/*
 * Handles selection of one EltaLioItem. It looks up the ids the loaded state lists as incompatible
 * with that item and checks whether any currently selected id is in the state's exclusive set. It
 * passes that result to setSingleSelect, then toggles the item together with its incompatible set.
 * The exclusivity check reads the selection before toggleItem changes it, so the mode reflects the
 * prior selection.
 */
package app.onboarding.eltalio;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import app.ui.collection.MultiSelectState;
import dormevia.EltaLioItem;

    public final class SelectionUpdateAction implements Function0 {

        public final EltaLioState.Loaded state;

        public final EltaLioItem item;

        public final MultiSelectState selection;

        public SelectionUpdateAction(EltaLioState.Loaded loaded, EltaLioItem eltaLioItem, MultiSelectState multiSelectState) {
            this.state = loaded;
            this.item = eltaLioItem;
            this.selection = multiSelectState;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            EltaLioState.Loaded loaded = this.state;
            EltaLioItem eltaLioItem = this.item;
            // The map is keyed by item id. An item with no entry yields null, which is replaced by
            // an empty set, so toggleItem is never given null.
            Set incompatible = (Set) ((Map) loaded.incompatibleLimitations).get(eltaLioItem.id);
            if (incompatible == null) {
                incompatible = EmptySet.INSTANCE;
            }
            MultiSelectState multiSelectState = this.selection;
            Iterable selectedIds = (Iterable) multiSelectState.getSelectedItems();
            // true unless one of the selected ids is an exclusive limitation
            boolean noExclusiveSelected = true;
            // An empty Collection skips the loop and leaves the flag true, while other iterables
            // are always scanned. For example, selected ids [3, 7] with 7 exclusive give false at
            // the second id and stop there.
            if (!(selectedIds instanceof Collection) || !((Collection) selectedIds).isEmpty()) {
                Iterator iterator = selectedIds.iterator();
                while (iterator.hasNext()) {
                    int selectedId = ((Number) iterator.next()).intValue();
                    if (loaded.exclusiveLimitations.contains(selectedId)) {
                        noExclusiveSelected = false;
                        break;
                    }
                }
            }
            multiSelectState.setSingleSelect(noExclusiveSelected);
            multiSelectState.toggleItem(eltaLioItem.id, incompatible);
            return Unit.INSTANCE;
        }
    }
