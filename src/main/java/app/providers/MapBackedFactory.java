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
        // Every get() builds a new MapWorkerFactory over the providers the map holds.
        Map map = mapProvider.get();

        return new MapWorkerFactory(map);
    }
}
