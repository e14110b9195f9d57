/*
 * Gives GraphSearch the neighbours of an overridable descriptor through one stateless shared
 * INSTANCE. The neighbours are each descriptor it overrides, replaced by its original.
 */
package app.descriptor;

import java.util.ArrayList;

import graph.GraphSearch;

import kotlin.collections.CollectionsKt;

import reflection.OverridableDescriptor;

public final class OverriddenNeighbors implements GraphSearch.Neighbors {

    public static final OverriddenNeighbors INSTANCE;

    static {
        INSTANCE = new OverriddenNeighbors();
    }

    @Override
    public final Iterable getNeighbors(Object node) {
        // The node must be a non-null OverridableDescriptor, or this cast or the call below fails.
        kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor descriptor = (OverridableDescriptor) node;
        int marker = TrainingsRepositoryImpl.initMarker;
        Iterable overridden = (Iterable) descriptor.getOverriddenDescriptors();
        // Presized to the source size, or to 10 when the overridden descriptors are not a
        // Collection.
        ArrayList originals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overridden, 10));
        for(Object item: overridden) {
            originals.add(((OverridableDescriptor) item).getOriginal());
        }
        return originals;
    }
}
