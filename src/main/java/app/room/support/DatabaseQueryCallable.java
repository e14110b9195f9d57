package app.room.support;

import kotlin.jvm.functions.Function0;

public final class DatabaseQueryCallable implements Function0 {
    public final bc.n0_2 source;

    public DatabaseQueryCallable(bc.n0_2 source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        bc.n0_2 source = this.source;
        // The key is read from source on every invoke, not at construction.
        String key = source.b();
        return source.a.e(key);
    }
}
