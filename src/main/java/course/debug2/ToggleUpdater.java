/*
 * Applies one on/off value to a lesson and to all of its bookmarks, writing into two Compose
 * snapshot maps so readers of either map see the change.
 */
package course.debug2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.coursemodel.Bookmark;
import app.coursemodel.Lesson;

public final class ToggleUpdater implements Function1 {
    public final SnapshotStateMap enabledMap;
    public final Lesson items;
    public final SnapshotStateMap itemMap;

    public ToggleUpdater(SnapshotStateMap enabledMap, Lesson items, SnapshotStateMap itemMap) {
        this.enabledMap = enabledMap;
        this.items = items;
        this.itemMap = itemMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean enabled = ((Boolean) obj).booleanValue();
        SnapshotStateMap enabledMap = this.enabledMap;
        Lesson items = this.items;
        enabledMap.put(items, Boolean.valueOf(enabled));
        // Each bookmark id gets the same value as the lesson; an empty bookmark list updates only
        // enabledMap, and repeated ids simply overwrite their key with that value.
        Iterator<Bookmark> it = items.bookmarks.iterator();
        while (it.hasNext()) {
            String id = it.next().id;
            this.itemMap.put(id, Boolean.valueOf(enabled));
        }
        return Unit.INSTANCE;
    }
}
