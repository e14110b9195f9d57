package app.cache3

import dispatch.Dispatcher
import storage.AppComponent
import storage.CaloriesDependencies
import storage.Dispatcher2

/**
 * A cache that uses a bounded amount of space on a filesystem.
 */
class DiskCache2(
    maxSize: Long,
    override val fileSystem: Dispatcher2,
    directory: AppComponent,
    dispatcher: Dispatcher,
) : DiskCache {
    /**
     * Every key reaching this cache is the hex SHA-256 digest of the caller's key, never the raw
     * string.
     */
    private val cache = JournalCache(
        maxSize = maxSize,
        fileSystem = fileSystem,
        directory = directory,
        dispatcher = dispatcher,
    )

    /**
     * Begin an edit operation for the key [key]. The key is hashed with SHA-256 before it is
     * passed to the underlying cache.
     *
     * @return an [Editor] for [key] or null if the cache did not open one.
     */
    override fun edit(key: String): DiskCache2.Editor? {
        // Hashing maps a key of any length or character set to a name of one fixed length. The
        // same key always yields the same name.
        val e = cache.openEditor(CaloriesDependencies.fromString(key).digest("SHA-256").hex())
        // A null from openEditor is passed on as null rather than wrapped.
        return if (e != null) DiskCache2.Editor(e) else null
    }

    /**
     * Get a [Snapshot] for the given [key]. The returned [Snapshot] provides access to
     * a point-in-time state of an entry via [Snapshot.dataFile],
     * and an edit operation via [Snapshot.edit].
     *
     * @return a [Snapshot] or null if the cache has none for [key].
     */
    override fun get(key: String): DiskCache2.Snapshot? {
        // Must hash exactly as edit does, or lookups miss entries written through edit.
        val c = cache.getSnapshot(CaloriesDependencies.fromString(key).digest("SHA-256").hex())
        return if (c != null) DiskCache2.Snapshot(c) else null
    }

    /**
     * An edit to an entry in the [DiskCache].
     */
    class Editor(private val entry: JournalCache.Editor) {
        /**
         * Index 0 is the metadata file. Snapshot.metadataFile reads cleanFiles[0], so the two
         * indices must stay equal.
         */
        val metadataFile: AppComponent
            get() = entry.newSink(0)

        /**
         * Commits this edit and returns a snapshot of the entry, or null if none is available.
         */
        fun commitAndGet(): DiskCache2.Snapshot? {
            // Committing and reading back run while holding the journal's monitor, so code
            // synchronizing on it cannot run between the two steps.
            val s = synchronized(entry.journal) {
                entry.complete(committed = true)
                entry.journal.getSnapshot(entry.entry.key)
            }
            // Null when the journal has no snapshot for the key after the commit.
            return s?.let(DiskCache2::Snapshot)
        }
    }

    /**
     * A snapshot of the values for an entry in a [DiskCache].
     */
    class Snapshot(private val snapshot: JournalCache.Snapshot) : DiskCache.Snapshot {
        override val dataFile: AppComponent
            get() {
                // Reading a path after close throws IllegalStateException.
                check(!snapshot.closed) { "snapshot is closed" }
                // Index 1 holds the data and index 0 the metadata. This layout must match Editor.
                return snapshot.entry.cleanFiles[1]
            }

        override val metadataFile: AppComponent
            get() {
                check(!snapshot.closed) { "snapshot is closed" }
                return snapshot.entry.cleanFiles[0]
            }

        /** Closes this snapshot and opens an editor for its entry, or returns null if none could be opened. */
        override fun edit(): DiskCache2.Editor? {
            // The snapshot is closed before the editor is opened, and both steps run under the
            // same journal monitor.
            val e: JournalCache.Editor? = synchronized(snapshot.journal) {
                snapshot.close()
                snapshot.journal.openEditor(snapshot.entry.key)
            }
            // A null from openEditor is returned as null. The snapshot stays closed either way.
            return if (e != null) DiskCache2.Editor(e) else null
        }

        /**
         * After this, dataFile and metadataFile throw.
         */
        override fun close() {
            snapshot.close()
        }
    }
}
