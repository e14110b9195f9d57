/*
 * Callback whose work is chosen by an integer id, with the receiver cast to the type that branch
 * needs. Id 0 joins every value list in the receiver's dailyData into one new list; any other id
 * resets a ChatEventHandler's chat session and returns Unit.
 */
package app.functions2;

import java.util.ArrayList;
import java.util.Map;

import app.ui.chat.ChatEventHandler;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction implements Function0 {
    public final int id;
    public final Object receiver;

    public DispatchFunction(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // Sorts the entries and joins all their value lists into one list
                Iterable sortedEntries = CollectionsKt.C0((Iterable) ((ScaleMeasurementsData) this.receiver).dailyData.entrySet(), new DateEntryComparator<>());
                // Values are appended in the order of the iterable built above, so an empty map
                // gives an empty list, not null.
                ArrayList list = new ArrayList<>();
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                    CollectionsKt.addAll(list, (Iterable) entry.getValue());
                }
                return list;
            }
            default:
                ((ChatEventHandler) this.receiver).chatSession.reset();
                return kotlin.Unit.INSTANCE;
        }
    }
}
