/*
 * Returns a new ProgramReducer on every get; only the factory itself is shared through the nested
 * holder.
 */
package braratix;

import dagger.internal.Factory;

public final class ModelFactory implements Factory {

    public static final class SingletonHolder {
        public static final ModelFactory INSTANCE = new ModelFactory();
    }

    @Override
    public final Object get() {
        return new ProgramReducer();
    }
}
