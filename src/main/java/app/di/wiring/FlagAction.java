/*
 * Zero-argument callback that reads one value from a stored target and returns it. kind decides
 * how the target is read.
 */
package app.di.wiring;

import app.ui.model.ScreenItem;

import app.ui.picker.PickerColumnState;

import kotlin.jvm.functions.Function0;

public final class FlagAction implements Function0 {
    public final int kind;
    public final Object target;

    public FlagAction(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        var currentKind = this.kind;
        final var value = this.target;
        // Kind 0 treats the target as a ScreenItem and returns its isVisible result, boxed.
        if (currentKind == 0) {
            var screenItem = (ScreenItem)value;
            return screenItem.isVisible();
        }
        // Any other kind treats the target as a PickerColumnState and returns what its
        // lazyListState yields.
        var columnState = (PickerColumnState)value;
        return columnState.lazyListState.i.a();
    }
}
