/*
 * Object pooling helpers. SimplePool wraps a SynchronizedPool and creates objects from a factory
 * when the pool is empty. It runs a resetter on release and toggles the released flag of Poolable
 * objects, so that use after release can be detected. createSynchronized builds such a pool with a
 * resetter that does nothing.
 */
package pool;

import android.util.Log;

import androidx.annotation.NonNull;

import util.pool.Pool;
import util.pool.SynchronizedPool;

public final class FactoryPools {

    public interface Poolable {

        @NonNull
        StateVerifier.DefaultVerifier getVerifier();
    }

    public interface Resetter<T> {
        void release(@NonNull T object);
    }

    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public final void release(@NonNull Object object) {
            // no op
        }
    };

    @NonNull
    public static SimplePool createSynchronized(int maxPoolSize, @NonNull ObjectFactory objectFactory) {
        // Acquiring is never capped, because acquire creates a new object whenever the pool yields
        // null; maxPoolSize is passed to SynchronizedPool unchanged.
        SynchronizedPool pool = new SynchronizedPool<>(maxPoolSize);
        return new SimplePool<>(pool, objectFactory, NO_OP_RESETTER);
    }

    public static final class SimplePool<T> implements Pool<T> {

        public final ObjectFactory<T> factory;
        public final Resetter<T> resetter;
        public final SynchronizedPool pool;

        public SimplePool(@NonNull SynchronizedPool pool,
                   @NonNull ObjectFactory factory,
                   @NonNull Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T acquire() {
            Object result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Both new and reused objects are marked not released, so throwIfReleased passes while
            // the caller holds them.
            if (result instanceof Poolable) {
                ((Poolable) result).getVerifier().released = false;
            }
            return (T) result;
        }

        @Override
        public final boolean release(@NonNull T instance) {
            // The flag is set before the resetter and the pool release run, so it stays true even
            // if pool.release returns false.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getVerifier().released = true;
            }
            // The resetter runs on every released instance, even one the pool then refuses; the
            // method returns the pool's result.
            resetter.release(instance);
            return pool.release(instance);
        }
    }

    public interface ObjectFactory<T> {
        T create();
    }
}
