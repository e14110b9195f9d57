/*
 * Abstracts where chapter content and localized image data come from; both loads may throw
 * IOException.
 */
package data.cbt

import com.jalvivo.obvibex.datacbt.models.ChapterModel
import java.io.IOException

internal interface ChapterSource {
    @Throws(IOException::class)
    fun loadChapters(localized: Boolean): List<ChapterModel>?

    @Throws(IOException::class)
    fun loadLocalizedImages(): Any?
}
