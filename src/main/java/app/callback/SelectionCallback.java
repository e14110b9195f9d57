/*
 * Callback reporting an allSelected flag together with two non-null raw lists, selected and
 * selectable.
 */
package app.callback;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public interface SelectionCallback {
    void onSelectionChanged(boolean allSelected, @NonNull ArrayList selected, @NonNull ArrayList selectable);
}
