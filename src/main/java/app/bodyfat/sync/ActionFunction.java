/*
 * Zero-argument function whose behaviour is picked by kind. Kind 0 reads a view state and returns
 * every body fat entry from loaded data as one flat list, or null when the state is not supported
 * or the data is not loaded. Any other kind sets a boolean state to false.
 */
package app.bodyfat.sync;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import allevel.DailyBodyFatHistoryEntry;

public final class ActionFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ActionFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind chooses the branch and target is cast inside that branch, so the kind given to the
        // constructor must match the target's real type or the cast throws.
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0:
                ViewState viewState = (ViewState)target;
                // Each unwrap step yields null instead of throwing, so a missing Supported or
                // DataLoaded stage leaves result null rather than an empty list.
                ViewState.Supported supported = viewState instanceof ViewState.Supported ? (ViewState.Supported)viewState : null;
                DataState dataState;
                if (supported != null) {
                    dataState = supported.dataState;
                } else {
                    dataState = null;
                }

                DataState.DataLoaded loaded = dataState instanceof DataState.DataLoaded ? (DataState.DataLoaded)dataState : null;
                List result = null;
                if (loaded != null) {
                    Map<LocalDate, DailyBodyFatHistoryEntry> entriesByDate = loaded.getEntries();
                    if (entriesByDate != null) {
                        Set<Map.Entry<LocalDate, DailyBodyFatHistoryEntry>> entrySet = entriesByDate.entrySet();
                        if (entrySet != null) {
                            // entries sorted by date, then flattened into one list
                            Iterable sortedEntries = CollectionsKt.C0((Iterable)entrySet, new DateKeyComparator());
                            if (sortedEntries != null) {
                                result = new ArrayList();
                                Iterator iterator = sortedEntries.iterator();

                                // Each day's entries list is appended whole. For example, two days
                                // holding 2 and 3 entries give a 5-item result, with the earlier
                                // day's items first.
                                while(iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry)iterator.next();
                                    CollectionsKt.addAll(result, ((DailyBodyFatHistoryEntry)entry.getValue()).entries);
                                }
                            }
                        }
                    }
                }

                return result;
            default:
                ((MutableState)target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
