package app.providers;

import dagger.internal.MapProviderFactory;

import java.util.Map;

public final class MapBackedFactory implements dagger.internal.Factory {
    public final MapProviderFactory mapProvider;

    public MapBackedFactory(MapProviderFactory mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        // Field a must hold a Map, or the cast throws; every get() builds a new MapWorkerFactory.
        Map map = (Map) mapProvider.a;

        return new MapWorkerFactory(map);
    }
}
