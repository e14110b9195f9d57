/*
 * Gives GraphSearch the neighbours of a callable member descriptor, taken from the collection its
 * i() returns.
 */
package app.descriptor;

import java.util.Collection;

import graph.GraphSearch;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class CallableNeighbors implements GraphSearch.Neighbors {
    @Override
    public final Iterable getNeighbors(Object node) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) node;
        Collection overridden = descriptor == null ? null : descriptor.i();
        // A null node and a null collection both yield EmptyList, so callers always get something
        // to iterate.
        return overridden == null ? EmptyList.INSTANCE : overridden;
    }
}
