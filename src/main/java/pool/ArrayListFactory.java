/*
 * Pool factory that returns a new empty ArrayList on each call, for a pool to use when it has
 * nothing to hand out.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import pool.FactoryPools.ObjectFactory;

public final class ArrayListFactory implements ObjectFactory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList();
    }
}
