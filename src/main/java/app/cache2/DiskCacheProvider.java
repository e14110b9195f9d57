/*
 * Builds a new disk cache in a subdirectory of the system temporary directory each time it is
 * invoked as a no-argument function.
 */
package app.cache2;

import app.filesystem.Dispatcher2;

import kotlin.jvm.functions.Function0;

public final class DiskCacheProvider implements Function0 {
    @Override
    public final Object invoke() {
        Cache2.DiskCacheBuilder builder = new Cache2.DiskCacheBuilder();
        builder.directory = Dispatcher2.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
        return builder.build();
    }
}
