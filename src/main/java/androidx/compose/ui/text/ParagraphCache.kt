/*
 * Holds a single last key and result pair for quick reuse, plus an LruMap created with size 8 that
 * maps StyledTextKey to TextLayoutResult.
 */
package androidx.compose.ui.text

import collection.LruMap

class ParagraphCache {
    @JvmField
    var lastKey: StyledTextKey? = null

    @JvmField
    var lastResult: TextLayoutResult? = null

    @JvmField
    val cache: LruMap<StyledTextKey, TextLayoutResult>? = LruMap(8)
}
