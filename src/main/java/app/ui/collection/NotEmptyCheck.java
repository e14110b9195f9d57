/*
 * Returns Boolean true when the MultiSelectState's selected items, read on each call as a
 * Collection, are non-empty.
 */
package app.ui.collection;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class NotEmptyCheck implements Function0 {
    public final MultiSelectState source;

    public NotEmptyCheck(MultiSelectState multiSelectState) {
        this.source = multiSelectState;
    }

    @Override
    public final Object invoke() {
        return !((Collection) this.source.getSelectedItems()).isEmpty();
    }
}
