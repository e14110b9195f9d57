/*
 * Adapts DiskLruCache to the Cache2 interface, and hashed keys give every entry a fixed
 * 64-character name whatever the caller's key. Editors and snapshots from the LRU layer are
 * wrapped in DiskCacheEditor and DiskCacheSnapshot, and a null from that layer is returned as
 * null. A snapshot turns into an editor through closeAndEdit, and a committed editor yields a new
 * snapshot, so reads and writes can alternate on one entry.
 */
package app.cache2

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import kotlin.coroutines.EmptyCoroutineContext

class DiskCache(
  maxSize: Long,
  directory: Path,
  override val fileSystem: FileSystem,
  context: EmptyCoroutineContext
) : Cache2 {

  private val lruCache = DiskLruCache(fileSystem, directory, context, maxSize)

  override fun edit(key: String): DiskCacheEditor? {
    // entries are stored under the SHA-256 hex digest of the key
    val finalKey = key.encodeUtf8().sha256().hex()

    val loreEditor: DiskLruCache.LruEditor? = lruCache.edit(finalKey)
    return if (loreEditor != null) DiskCacheEditor(loreEditor) else null
  }

  override fun get(key: String): DiskCacheSnapshot? {
    // Hashes exactly as edit does; a change to one side alone would make get miss entries written
    // by the other.
    val finalKey = key.encodeUtf8().sha256().hex()

    val snapshot: DiskLruCache.LruSnapshot? = lruCache[finalKey]
    return if (snapshot != null) DiskCacheSnapshot(snapshot) else null
  }

  class DiskCacheEditor internal constructor(private val editor: DiskLruCache.LruEditor) : Cache2.Editor {
    override fun commit(): DiskCacheSnapshot? {
      val snapshot: DiskLruCache.LruSnapshot?
      snapshot = editor.commitAndGet()
      return if (snapshot != null) DiskCacheSnapshot(snapshot) else null
    }

    override fun abort() {
      editor.abort()
    }
  }

  class DiskCacheSnapshot internal constructor(private val snapshot: DiskLruCache.LruSnapshot) : Cache2.Snapshot {

    override fun edit(): DiskCacheEditor? {
      val loreEditor: DiskLruCache.LruEditor?
      loreEditor = snapshot.closeAndEdit()
      return if (loreEditor != null) DiskCacheEditor(loreEditor) else null
    }

    override fun close() {
      snapshot.close()
    }

    override fun getFirstSource(): Path = snapshot.getFileSource(0)

    override fun getSecondSource(): Path = snapshot.getFileSource(1)
  }
}
