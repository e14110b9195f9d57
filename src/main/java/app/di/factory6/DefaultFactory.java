/*
 * A Dagger factory whose get builds a new Placeholder on every call.
 */
package app.di.factory6;

public final class DefaultFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {

        /**
         * Created when InstanceHolder is first used, giving one shared factory.
         */
        public static final DefaultFactory instance = new DefaultFactory();
    }

    @Override
    public final Object get() {
        return new Placeholder();
    }
}
