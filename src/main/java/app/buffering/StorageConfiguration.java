/*
 * Declares the storage settings read by the buffering exporters and supplies a builder with
 * default values. defaultConfiguration sets every flagged property and the temporary file provider
 * but leaves rootDir null. The caller must therefore assign rootDir before build succeeds.
 * StorageConfigurationValue implements the getters.
 */
package app.buffering;

import java.io.File;
import java.util.concurrent.TimeUnit;

import tempfiles.DefaultTemporaryFileProvider;
import tempfiles.TemporaryFileProvider;

public abstract class StorageConfiguration {
    /**
     * When this returns, set$0 holds 63, so build fails only for a missing rootDir, and the read
     * and write ages pass the exporters' age check.
     */
    public static StorageConfigurationValue.Builder defaultConfiguration() {
        StorageConfigurationValue.Builder builder = new StorageConfigurationValue.Builder();
        // The sizes are 1048576, which is 1024 × 1024, and 10485760, which is ten times that.
        builder.maxFileSize = 1048576;
        // Bit 0x10 marks maxFileSize and 0x20 marks maxFolderSize, and both reach set$0 on the
        // next write-back.
        byte set = (byte) (builder.set$0 | 0x10);
        builder.maxFolderSize = 10485760;
        builder.set$0 = (byte) (set | 0x20);
        TimeUnit unit = TimeUnit.SECONDS;
        // With SECONDS, 30 gives 30000 ms for writing and 33 gives 33000 ms before reading.
        builder.maxFileAgeForWriteMillis = unit.toMillis(30L);
        builder.set$0 |= 2;
        builder.minFileAgeForReadMillis = unit.toMillis(33L);
        builder.set$0 |= 4;
        // 18 hours converts to 64800000 ms.
        builder.maxFileAgeForReadMillis = TimeUnit.HOURS.toMillis(18L);
        // bit 1 marks debugEnabled, which has no field and stays false
        builder.set$0 = (byte) ((byte) (builder.set$0 | 8) | 1);
        builder.temporaryFileProvider = DefaultTemporaryFileProvider.INSTANCE;
        return builder;
    }

    public abstract long getMaxFileAgeForReadMillis();

    public abstract long getMaxFileAgeForWriteMillis();

    public abstract int getMaxFileSize();

    public abstract int getMaxFolderSize();

    public abstract long getMinFileAgeForReadMillis();

    public abstract File getRootDir();

    public abstract TemporaryFileProvider getTemporaryFileProvider();

    public abstract boolean isDebugEnabled();

    public abstract static class Builder {
    }
}
