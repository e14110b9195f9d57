/*
 * Caches bitmaps by key through weak references only, so an entry never keeps its bitmap alive.
 * Each key holds a list of entries sorted by descending size. Gets and puts are synchronized on
 * the instance. A sweep of collected entries runs once eleven gets and puts have happened since
 * the last sweep, or when a trim arrives at a high enough level.
 */
package app.imagecache

import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import java.lang.ref.WeakReference

class BitmapMemoryCache : BitmapCache {

    val entries = LinkedHashMap<CacheContract.Key, ArrayList<Entry>>()
    var operationCount = 0

    @Synchronized
    override fun trimMemory(level: Int) {
        // TRIM_MEMORY_UI_HIDDEN is numerically above TRIM_MEMORY_RUNNING_LOW, so it has to be
        // excluded explicitly.
        if (level >= TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN) {
            removeCollectedEntries()
        }
    }

    @Synchronized
    override fun getBitmap(key: CacheContract.Key): CacheContract.Value? {
        val entryList = entries[key] ?: return null
        // Because lists are sorted by descending size, the first entry that is still reachable is
        // the largest live bitmap.
        val result = entryList.firstNotNullOfOrNull { entry ->
            entry.bitmapRef.get()?.let { bitmap ->
                CacheContract.Value(bitmap, entry.extras)
            }
        }

        // Clean up collected references every few operations.
        if (operationCount++ >= 10) removeCollectedEntries()

        return result
    }

    @Synchronized
    override fun putBitmap(key: CacheContract.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        val entryList = entries.getOrPut(key) { ArrayList() }
        val identityHashCode = System.identityHashCode(bitmap)
        val entry = Entry(
            identityHashCode = identityHashCode,
            bitmapRef = WeakReference(bitmap),
            extras = extras,
            size = size,
        )
        // Entries stay sorted by descending size.
        var inserted = false
        for (i in entryList.indices) {
            val oldEntry = entryList[i]
            // Larger entries are skipped. At the first entry that is not larger, the new entry
            // replaces it if it holds the same bitmap, matched by identity hash and then by
            // reference; otherwise the new entry is inserted before it. For example, sizes [300,
            // 100] plus a new 200 give [300, 200, 100].
            if (size < oldEntry.size) continue
            if (oldEntry.identityHashCode == identityHashCode && oldEntry.bitmapRef.get() === bitmap) {
                entryList[i] = entry
            } else {
                entryList.add(i, entry)
            }
            inserted = true
            break
        }
        if (!inserted) entryList.add(entry)

        if (operationCount++ >= 10) removeCollectedEntries()
    }

    fun removeCollectedEntries() {
        operationCount = 0
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val entryList = iterator.next()
            // A list with zero or one entry is removed from the map when that entry is missing or
            // its bitmap has been collected.
            if (entryList.size <= 1) {
                if (entryList.firstOrNull()?.bitmapRef?.get() == null) iterator.remove()
                continue
            }

            var removed = 0
            for (i in entryList.indices) {
                // Each removeAt shifts later elements one slot left, so the index is moved back by
                // the number of entries already removed.
                val index = i - removed
                if (entryList[index].bitmapRef.get() == null) {
                    entryList.removeAt(index)
                    removed++
                }
            }
            if (entryList.isEmpty()) iterator.remove()
        }
    }

    class Entry(
        val identityHashCode: Int,
        val bitmapRef: WeakReference<Bitmap>,
        val extras: Map<String, Any>,
        val size: Int,
    )
}
