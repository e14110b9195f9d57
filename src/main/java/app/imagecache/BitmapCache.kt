/*
 * Bitmap cache contract: look up and store by key, and trim under memory pressure.
 */
package app.imagecache

import android.graphics.Bitmap

interface BitmapCache {

    fun trimMemory(level: Int)


    fun getBitmap(key: CacheContract.Key): CacheContract.Value?


    fun putBitmap(key: CacheContract.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
}
