/*
 * Function0 with three behaviours selected by mode. Mode 0 launches NavigateBackJob for a
 * Connected state. Values other than 0 and 1 launch SecondActionEffect for a
 * TripleWorkoutStoriesViewState. In both cases first holds the CoroutineScope. Mode 1 runs
 * synchronously as a select-all toggle over two SelectionMaps: lessons in first and bookmark ids
 * in second.
 */
package band.debug;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.stories.tripleworkout.SecondActionEffect;
import app.stories.tripleworkout.TripleWorkoutStoriesViewState;
import app.coursemodel.Bookmark;
import app.coursemodel.Lesson;
import selection.SelectionMap;
import selection.SelectionSet;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchLaunchAction5 implements Function0 {

    public final int mode;

    public final Object first;

    public final Object second;

    /**
     * The meaning of first and second depends on mode: a scope and a state for modes 0 and 2, or
     * two SelectionMaps for mode 1.
     */
    public SwitchLaunchAction5(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                SimulatorScreenState.Connected connected = (SimulatorScreenState.Connected) this.second;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigateBackJob(connected, null));
                return Unit.INSTANCE;
            case 1:
                SelectionMap selectionMap = (SelectionMap) this.first;
                SelectionMap selectionMap2 = (SelectionMap) this.second;
                boolean isEmpty = selectionMap.isEmpty();
                SelectionSet selectionSet = selectionMap.entries;
                // true when the map is empty or every entry is selected
                boolean z = true;
                // The scan stops at the first unselected entry. An empty map skips it and keeps z
                // true.
                if (!isEmpty) {
                    Iterator iterator = selectionSet.iterator();
                    while (iterator.hasNext()) {
                        if (!(Boolean) ((Map.Entry) iterator.next()).getValue()) {
                            z = false;
                            break;
                        }
                    }
                }
                // Every lesson and each of its bookmarks receives !z. If all lessons were
                // selected, everything is deselected; otherwise everything is selected. For
                // example, {A:true, B:false} gives z false, so A and B become true and every
                // bookmark id of A and B is set true. An empty map changes nothing.
                for (Map.Entry entry : (Iterable<Map.Entry>) selectionSet) {
                    // Keys must be Lesson objects, because their bookmarks are read next.
                    selectionMap.put(entry.getKey(), !z);
                    Iterator<Bookmark> it = ((Lesson) entry.getKey()).bookmarks.iterator();
                    while (it.hasNext()) {
                        // Bookmarks are keyed by id in the second map, and ids not present before
                        // are added.
                        selectionMap2.put(it.next().id, !z);
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                TripleWorkoutStoriesViewState tripleWorkoutStoriesViewState = (TripleWorkoutStoriesViewState) this.second;
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondActionEffect(tripleWorkoutStoriesViewState, null));
                return Unit.INSTANCE;
        }
    }
}
