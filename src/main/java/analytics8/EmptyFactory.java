/*
 * Dagger factory with no inputs: InstanceHolder keeps one shared factory, while each get call
 * returns a new EmptyValue.
 */
package analytics8;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory {

    public static final class InstanceHolder {
        public static final EmptyFactory instance = new EmptyFactory();
    }

    @Override
    public final Object get() {
        return new EmptyValue();
    }
}
