package app.onboarding.jalvivel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.structure.StructureField;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Maps field names to fields for the owner's classElement. Only fields whose isIncluded is true
 * are kept, and they stay in field order.
 */
public final class PropertyByNameMapSupplier implements Function0 {
    public final ActivityData owner;

    public PropertyByNameMapSupplier(ActivityData data) {
        this.owner = data;
    }

    @Override
    public final Object invoke() {
        Iterable fields = this.owner.classElement.getFields();
        ArrayList arrayList = new ArrayList();
        for (Object next : fields) {
            if (((StructureField) next).isIncluded()) {
                arrayList.add(next);
            }
        }
        // The capacity comes from mapCapacity of the filtered count, with a floor of 16. For
        // example, 3 included fields give mapCapacity(3) = 5, which is raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object next2 : arrayList) {
            // With duplicate names the later field wins, because put replaces the value while the
            // key keeps its first position.
            linkedHashMap.put(((StructureField) next2).getName(), next2);
        }
        return linkedHashMap;
    }
}
