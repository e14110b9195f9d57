/*
 * Returns a new list of the qualified names of the package element's sub-elements, in the order
 * they are iterated.
 */
package app.onboarding.jalvivel;

import java.util.ArrayList;

import app.structure.StructureNode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class NameListProvider implements Function0 {
    public final ServiceSession owner;

    public NameListProvider(ServiceSession session) {
        this.owner = session;
    }

    @Override
    public final Object invoke() {
        Iterable iterable = this.owner.packageElement.getSubElements();
        // Presized to the iterable's size when it is a Collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // An element that is not a StructureNode throws ClassCastException partway through the
        // loop.
        for (StructureNode node : (Iterable<StructureNode>) iterable) {
            arrayList.add(node.getQualifiedName());
        }
        return arrayList;
    }
}
