/*
 * Provides an immutable StorageConfiguration whose debug flag is always false, plus a Builder that
 * records which properties were assigned. Callers set the Builder fields directly, including the
 * bits in set$0. build returns a value only when all six bits are set and rootDir and
 * temporaryFileProvider are non-null; otherwise it names every missing property in an
 * IllegalStateException. equals, hashCode and toString all cover the same eight properties, with
 * debugEnabled fixed at false.
 */
package app.buffering;

import java.io.File;

import tempfiles.TemporaryFileProvider;

public final class StorageConfigurationValue
extends StorageConfiguration {
    public final long maxFileAgeForReadMillis;
    public final long maxFileAgeForWriteMillis;
    public final int maxFileSize;
    public final int maxFolderSize;
    public final long minFileAgeForReadMillis;
    public final File rootDir;
    public final TemporaryFileProvider temporaryFileProvider;

    /**
     * The constructor does not check its arguments; build is the path that rejects a null rootDir
     * or temporaryFileProvider, and equals and hashCode call methods on both.
     */
    public StorageConfigurationValue(File rootDir, long maxFileAgeForWriteMillis, long minFileAgeForReadMillis, long maxFileAgeForReadMillis, int maxFileSize, int maxFolderSize, TemporaryFileProvider temporaryFileProvider) {
        this.rootDir = rootDir;
        this.maxFileAgeForWriteMillis = maxFileAgeForWriteMillis;
        this.minFileAgeForReadMillis = minFileAgeForReadMillis;
        this.maxFileAgeForReadMillis = maxFileAgeForReadMillis;
        this.maxFileSize = maxFileSize;
        this.maxFolderSize = maxFolderSize;
        this.temporaryFileProvider = temporaryFileProvider;
    }

    @Override
    public final boolean equals(Object object) {
        // Any StorageConfiguration subtype can compare equal, because the other side is read only
        // through its getters.
        if (object != this) {
            if (!(object instanceof StorageConfiguration)) return false;
            if (!this.rootDir.equals((Object)((StorageConfiguration)object).getRootDir())) return false;
            // Because this value's debug flag is false, any other configuration reporting true is
            // unequal.
            if (((StorageConfiguration)object).isDebugEnabled()) return false;
            if (this.getMaxFileAgeForWriteMillis() != ((StorageConfiguration)object).getMaxFileAgeForWriteMillis()) return false;
            if (this.getMinFileAgeForReadMillis() != ((StorageConfiguration)object).getMinFileAgeForReadMillis()) return false;
            if (this.getMaxFileAgeForReadMillis() != ((StorageConfiguration)object).getMaxFileAgeForReadMillis()) return false;
            if (this.getMaxFileSize() != ((StorageConfiguration)object).getMaxFileSize()) return false;
            if (this.getMaxFolderSize() != ((StorageConfiguration)object).getMaxFolderSize()) return false;
            // The provider comparison uses the provider's own equals, so its identity rules decide
            // the result.
            if (!this.temporaryFileProvider.equals((Object)((StorageConfiguration)object).getTemporaryFileProvider())) return false;
        }
        return true;
    }

    @Override
    public final long getMaxFileAgeForReadMillis() {
        return this.maxFileAgeForReadMillis;
    }

    @Override
    public final long getMaxFileAgeForWriteMillis() {
        return this.maxFileAgeForWriteMillis;
    }

    @Override
    public final int getMaxFileSize() {
        return this.maxFileSize;
    }

    @Override
    public final int getMaxFolderSize() {
        return this.maxFolderSize;
    }

    @Override
    public final long getMinFileAgeForReadMillis() {
        return this.minFileAgeForReadMillis;
    }

    @Override
    public final File getRootDir() {
        return this.rootDir;
    }

    @Override
    public final TemporaryFileProvider getTemporaryFileProvider() {
        return this.temporaryFileProvider;
    }

    @Override
    public final int hashCode() {
        // The hash chain XORs each property in turn, multiplying by 1000003 between steps, in the
        // same order equals checks them.
        int n = this.rootDir.hashCode();
        // 1237 is Boolean.hashCode(false) for debugEnabled
        int hash = (((((((n ^ 1000003) * 1000003 ^ 1237) * 1000003 ^ Long.hashCode(this.getMaxFileAgeForWriteMillis())) * 1000003 ^ Long.hashCode(this.getMinFileAgeForReadMillis())) * 1000003 ^ Long.hashCode(this.getMaxFileAgeForReadMillis())) * 1000003 ^ this.getMaxFileSize()) * 1000003 ^ this.getMaxFolderSize()) * 1000003;
        // The provider hash is XORed last without a further multiply, so two configs that differ
        // only in provider differ by exactly their provider hashes.
        return this.temporaryFileProvider.hashCode() ^ hash;
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final String toString() {
        // debugEnabled is written as a literal false, matching isDebugEnabled.
        StringBuilder stringBuilder = new StringBuilder().append("StorageConfiguration{rootDir=").append((Object)this.rootDir).append(", debugEnabled=false");
        stringBuilder = stringBuilder.append(", maxFileAgeForWriteMillis=").append(this.getMaxFileAgeForWriteMillis()).append(", minFileAgeForReadMillis=").append(this.getMinFileAgeForReadMillis()).append(", maxFileAgeForReadMillis=").append(this.getMaxFileAgeForReadMillis()).append(", maxFileSize=").append(this.getMaxFileSize()).append(", maxFolderSize=").append(this.getMaxFolderSize()).append(", temporaryFileProvider=").append((Object)this.temporaryFileProvider).append('}');
        return stringBuilder.toString();
    }

    /**
     * Fields are public and set directly, and each primitive property also needs its bit set in
     * set$0 by hand, as defaultConfiguration does.
     */
    public static final class Builder
    extends StorageConfiguration.Builder {
        public File rootDir;
        // bit flags of the properties already set; all six set gives 63
        public byte set$0;
        public TemporaryFileProvider temporaryFileProvider;
        public long maxFileAgeForWriteMillis;
        public long minFileAgeForReadMillis;
        public long maxFileAgeForReadMillis;
        public int maxFileSize;
        public int maxFolderSize;

        public Builder() {
        }

        public final StorageConfigurationValue build() {
            File file;
            TemporaryFileProvider provider;
            // 63 is 1|2|4|8|16|32, so a single unset bit, such as 32 for maxFolderSize, leaves 31
            // and falls through to the error.
            if (this.set$0 == 63 && (file = this.rootDir) != null && (provider = this.temporaryFileProvider) != null) {
                return new StorageConfigurationValue(file, this.maxFileAgeForWriteMillis, this.minFileAgeForReadMillis, this.maxFileAgeForReadMillis, this.maxFileSize, this.maxFolderSize, provider);
            }
            // Each check runs independently, so the message lists every gap; a
            // defaultConfiguration builder with no rootDir gives "Missing required properties:
            // rootDir".
            StringBuilder missing = new StringBuilder();
            if (this.rootDir == null) {
                missing.append(" rootDir");
            }
            if ((this.set$0 & 1) == 0) {
                // Bit 1 has no matching field, so it counts as missing until someone sets it, as
                // defaultConfiguration does.
                missing.append(" debugEnabled");
            }
            if ((this.set$0 & 2) == 0) {
                missing.append(" maxFileAgeForWriteMillis");
            }
            if ((this.set$0 & 4) == 0) {
                missing.append(" minFileAgeForReadMillis");
            }
            if ((this.set$0 & 8) == 0) {
                missing.append(" maxFileAgeForReadMillis");
            }
            if ((this.set$0 & 16) == 0) {
                missing.append(" maxFileSize");
            }
            if ((this.set$0 & 32) == 0) {
                missing.append(" maxFolderSize");
            }
            if (this.temporaryFileProvider == null) {
                missing.append(" temporaryFileProvider");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
