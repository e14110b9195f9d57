/*
 * Gives image requests a field-based equality, so two separately built requests with the same
 * settings count as the same value; any other value keeps its own equals and hashCode. Both
 * methods read the same eighteen fields, so requests that compare equal always hash equal. Any
 * hashed lookup that uses this delegate relies on that.
 */
package app.compose.subcompose

import request.ImageRequest

/**
 * An [EqualityDelegate] that compares two [ImageRequest]s field by field; other values
 * fall back to their own `equals` and `hashCode`.
 */
class ScopeEquivalence : EqualityDelegate {
    override fun equals(self: Any?, other: Any?): Boolean {
        if (self === other)
            return true

        // When only one side is a request, the result comes from the standard equality check
        // between the two values.
        if (self !is ImageRequest || other !is ImageRequest)
            return self == other

        return self.context == other.context &&
                self.data == other.data &&
                self.memoryCacheKey == other.memoryCacheKey &&
                self.diskCacheKey == other.diskCacheKey &&
                self.scale == other.scale &&
                self.transformations == other.transformations &&
                self.parameters == other.parameters &&
                self.allowHardware == other.allowHardware &&
                self.allowRgb565 == other.allowRgb565 &&
                self.premultipliedAlpha == other.premultipliedAlpha &&
                self.ignoreExifOrientation == other.ignoreExifOrientation &&
                self.crossfade == other.crossfade &&
                self.preferEnhanced == other.preferEnhanced &&
                self.bypassCache == other.bypassCache &&
                self.placeholder == other.placeholder &&
                self.precision == other.precision &&
                self.tag == other.tag &&
                self.listener == other.listener
    }

    override fun hashCode(value: Any?): Int {
        if (value !is ImageRequest)
            return value?.hashCode() ?: 0

        // Multiplying by 961, which is 31 times 31, moves ahead two positions at once. With a
        // context hash of 1 and a data hash of 2, this gives 33 times 961, which is 31713. Int
        // overflow wraps silently.
        var result = (value.context.hashCode() * 31 + value.data.hashCode()) * 961
        // Either cache key may be null, and then it adds 0.
        result = (result + (value.memoryCacheKey?.hashCode() ?: 0)) * 31
        result = (result + (value.diskCacheKey?.hashCode() ?: 0)) * 31
        result = ((result + value.scale.hashCode()) * 961 + value.transformations.hashCode()) * 31
        result = (result + value.parameters.hashCode()) * 31
        result = (result + value.allowHardware.hashCode()) * 31
        result = (result + value.allowRgb565.hashCode()) * 31
        result = (result + value.premultipliedAlpha.hashCode()) * 31
        result = (result + value.ignoreExifOrientation.hashCode()) * 31
        result = (result + value.crossfade.hashCode()) * 31
        result = (result + value.preferEnhanced.hashCode()) * 31
        result = (result + value.bypassCache.hashCode()) * 31
        result = (result + value.placeholder.hashCode()) * 31
        result = (result + value.precision.hashCode()) * 31
        result = (result + value.tag.hashCode()) * 31
        // The last field is added without a trailing multiply.
        return result + value.listener.hashCode()
    }
}
