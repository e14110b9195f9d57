/*
 * Raw factory whose get() returns a new NonNetworkErrorClassifier on every call; SingletonHolder
 * keeps one shared factory instance.
 */
package app.chat.factory;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory {
    @Override
    public final Object get() {
        return new NonNetworkErrorClassifier();
    }

    public static final class SingletonHolder {
        public static final ObjectFactory INSTANCE = new ObjectFactory();
    }
}
