/*
 * Dagger factory, reached through SingletonHolder.INSTANCE, whose get() returns a new m3_2 on
 * every call.
 */
package app.factory6;

import com.google.android.gms.measurement.internal.m3_2;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {

    public static final class SingletonHolder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    @Override
    public Object get() {
        return new m3_2();
    }
}
