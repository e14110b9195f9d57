/*
 * Builds a list of member names: invoke reads every member of the adapter's kClass, collects their
 * names and returns what CollectionsKt.o0 gives for that list and "extraData".
 */
package app.chat.members2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import reflection.CallableMember;

public final class ExtraDataNamesCall implements Function0 {

    public final ExtraDataMoshiAdapter source;

    public ExtraDataNamesCall(ExtraDataMoshiAdapter adapter) {
        this.source = adapter;
    }

    @Override
    public final Object invoke() {
        Iterable collection = (Iterable) this.source.kClass.getMembers();
        // collectionSizeOrDefault returns the member count when the members form a Collection and
        // 10 otherwise, which presizes the list.
        List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));

        for (CallableMember obj : (Iterable<CallableMember>) collection) {
            String name = obj.getName();
            list.add(name);
        }

        List list2 = CollectionsKt.o0(list, "extraData");
        return list2;
    }
}
