package app.providers;

import dagger.internal.f_2;

import java.util.Map;

public final class MapBackedFactory implements dagger.internal.Factory {
    public final f_2 mapProvider;

    public MapBackedFactory(f_2 mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        // Field a must hold a Map, or the cast throws; every get() builds a new MapWorkerFactory.
        Map map = (Map) mapProvider.a;

        return new MapWorkerFactory(map);
    }
}
