/*
 * Fills a text context menu for a selection manager. After calling reset() on the store, it adds a
 * Copy item only when manager.h() is true. It then adds Select All only when some selectable with
 * non-empty text is not fully selected. Each click callback is an i3_2 menu action: Copy always
 * closes the menu, while Select All closes only when the o3_2 condition returns true.
 */
package androidx.compose.foundation.text.selection;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.text.TextContextMenuItems;

import app.redux.ActionDispatcher;
import store.dispatch.ActionStore;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;

public final class k3_2 implements Function1 {
    public final f3_2 a;
    public final Context b;

    public k3_2(f3_2 manager, Context context) {
        this.a = manager;
        this.b = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ActionStore actionStore = (ActionStore) obj;
        actionStore.reset();
        TextContextMenuItems textContextMenuItems = TextContextMenuItems.Copy;
        f3_2 manager = this.a;
        // The callback objects are built whether or not Copy is shown; only the dispatch depends
        // on h().
        boolean hasSelection = manager.h();
        n3_2 copyAction = new n3_2(manager);
        Context context = this.b;
        Resources resources = context.getResources();
        i3_2 copyCallback = new i3_2(0, copyAction, null);
        if (hasSelection) {
            ActionDispatcher.dispatch(actionStore, textContextMenuItems.getKey(), resources.getString(textContextMenuItems.getStringId_9Hzcbyc()),
                    textContextMenuItems.getDrawableId_3I4p1mQ(), copyCallback);
        }
        TextContextMenuItems textContextMenuItems2 = TextContextMenuItems.SelectAll;
        x3_2 registrar = manager.a;
        ArrayList list = registrar.j(manager.j());
        // 1 when every non-empty selectable is fully selected, 0 otherwise
        int allSelected;
        checkSelection: {
            if (!list.isEmpty()) {
                int size = list.size();
                allSelected = 0;
                for (int index = 0; index < size; index++) {
                    h0_2 selectable = (h0_2) list.get(index);
                    AnnotatedString text = selectable.getText();
                    // Empty texts are skipped, so a selectable with no text never stops the
                    // all-selected result.
                    if (text.b.length() != 0) {
                        j0_2 selection = (j0_2) registrar.f().b(selectable.j());
                        // A selectable counts as fully selected when the distance between the two
                        // ends' b values equals its text length. Because of Math.abs, text of
                        // length 12 with ends 12 and 0 passes in either direction.
                        if (selection == null || Math.abs(selection.a.b - selection.b.b) != text.b.length()) {
                            break checkSelection;
                        }
                    }
                }
            }
            // Reached when the list is empty or no selectable broke out early, so an empty list
            // also hides Select All.
            allSelected = 1;
        }
        o3_2 closeCondition = new o3_2(manager);
        p3_2 selectAllAction = new p3_2(0, manager);
        Resources resources2 = context.getResources();
        i3_2 selectAllCallback = new i3_2(0, selectAllAction, closeCondition);
        // Select All is offered only when at least one non-empty selectable is not fully selected.
        if (allSelected == 0) {
            ActionDispatcher.dispatch(actionStore, textContextMenuItems2.getKey(), resources2.getString(textContextMenuItems2.getStringId_9Hzcbyc()),
                    textContextMenuItems2.getDrawableId_3I4p1mQ(), selectAllCallback);
        }
        actionStore.reset();
        return Unit.INSTANCE;
    }
}
