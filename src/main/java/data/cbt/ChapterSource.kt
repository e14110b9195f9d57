package data.cbt

import content.chapter.Chapter
import java.io.IOException

/**
 * Both loaders may throw IOException when asset data cannot be read.
 */
interface ChapterSource {
    @Throws(IOException::class)
    fun loadChapters(localized: Boolean): List<Chapter>?

    @Throws(IOException::class)
    fun loadLocalizedImages(): Any?
}
