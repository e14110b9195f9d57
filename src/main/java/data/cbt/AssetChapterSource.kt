/*
 * Loads chapter content and a localized image table from bundled app assets, reading each JSON
 * file fully into a string and parsing it with Moshi. A null parse result throws
 * NullPointerException through the !! assertion.
 */
package data.cbt

import com.jalvivo.obvibex.datacbt.models.ChapterModel
import android.content.Context
import com.jalvivo.obvibex.datacbt.models.ChapterContainerModel
import com.squareup.moshi.Moshi
import java.io.IOException

internal class AssetChapterSource(
    private val context: Context,
    private val moshi: Moshi
) : ChapterSource {
    // When localized is set, only the single nutrition chapter is loaded instead of the CBT chapter set
    @Throws(IOException::class)
    override fun loadChapters(localized: Boolean): List<ChapterModel>? {
        val assets = context.assets
        return if (localized) {
            val json = assets.open("nutrition/chapter_ukrainian_dietary_during_war.json").bufferedReader().use { it.readText() }
            listOf(moshi.adapter(ChapterContainerModel::class.java).fromJson(json)!!.chapter)
        } else {
            // The result keeps the order of the names that assets.list returns; requireNotNull
            // throws IllegalArgumentException when that listing is null.
            requireNotNull(assets.list("cbt/chapters"))
                .map { fileName ->
                    val json = assets.open("cbt/chapters/$fileName").bufferedReader().use { it.readText() }
                    moshi.adapter(ChapterContainerModel::class.java).fromJson(json)!!.chapter
                }
        }
    }

    @Throws(IOException::class)
    override fun loadLocalizedImages(): Any? {
        val json = context.assets.open("cbt/localization/cbt-localized-images.json")
            .bufferedReader()
            .use { it.readText() }
        // A raw Map adapter yields Moshi's default JSON types, such as Double for numbers.
        return moshi.adapter(Map::class.java).fromJson(json)!!
    }
}
