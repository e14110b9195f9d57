/*
 * Compares instances by model, key and source instead of by identity, with a hash code that agrees
 * with that equality.
 */
package app.image2

import coil.decode.DataSource
import wd.ImageModel

public class ImageCacheKey(
    public val model: ImageModel,
    public val key: String?,
    public val source: DataSource,
) : BandEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageCacheKey &&
                model == other.model &&
                key == other.key &&
                source == other.source
    }

    override fun hashCode(): Int {
        var result = model.hashCode()
        // A null key adds 0 here before the next multiply-by-31 step folds in source.
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        return result
    }
}
