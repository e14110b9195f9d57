/*
 * equals and hashCode let a TextLayoutInput serve as a map key, such as in ParagraphCache's
 * LruMap. equals checks the text, layout-related style, placeholders, line limits, wrapping,
 * overflow, density, direction, font resolver and constraints. hashCode mixes the text, chosen
 * span-style fields, paragraph style and the same remaining inputs with the multiply-by-31 scheme.
 */
package androidx.compose.ui.text

/** Cache key that compares only the layout-affecting attributes of a text layout input. */
class StyledTextKey(@JvmField val params: TextLayoutInput) {

    override fun equals(other: Any?): Boolean {
        // A reference match short-circuits the field checks.
        if (this === other) {
            return true
        }
        if (other !is StyledTextKey) {
            return false
        }
        val input = params
        val otherInput = other.params
        // Style goes through hasSameLayoutAffectingAttributes instead of equals. layoutDirection
        // and fontFamilyResolver are compared by reference, so two distinct resolver instances
        // make the keys unequal even if they would be equal by value.
        return input.text == otherInput.text &&
            input.style.hasSameLayoutAffectingAttributes(otherInput.style) &&
            input.placeholders == otherInput.placeholders &&
            input.maxLines == otherInput.maxLines &&
            input.softWrap == otherInput.softWrap &&
            input.overflow == otherInput.overflow &&
            input.density == otherInput.density &&
            input.layoutDirection === otherInput.layoutDirection &&
            input.fontFamilyResolver === otherInput.fontFamilyResolver &&
            input.constraints == otherInput.constraints
    }

    override fun hashCode(): Int {
        val input = params
        val style = input.style
        val spanStyle = style.spanStyle
        // Span-style fields are hashed one by one, and each null optional field adds 0.
        var spanHash = spanStyle.fontSize.hashCode()
        // The font weight adds its raw weight number rather than a hash.
        spanHash = 31 * spanHash + (spanStyle.fontWeight?.weight ?: 0)
        spanHash = 31 * spanHash + (spanStyle.fontStyle?.value?.hashCode() ?: 0)
        spanHash = 31 * spanHash + (spanStyle.fontSynthesis?.value?.hashCode() ?: 0)
        spanHash = 31 * spanHash + (spanStyle.fontFamily?.hashCode() ?: 0)
        spanHash = 31 * spanHash + (spanStyle.fontFeatureSettings?.hashCode() ?: 0)
        spanHash = 31 * spanHash + spanStyle.letterSpacing.hashCode()
        spanHash = 31 * spanHash + (spanStyle.baselineShift?.multiplier?.hashCode() ?: 0)
        spanHash = 31 * spanHash + (spanStyle.textGeometricTransform?.hashCode() ?: 0)
        // The locale list adds the hash of its inner localeList.
        spanHash = 31 * spanHash + (spanStyle.localeList?.let { it.localeList.hashCode() } ?: 0)
        spanHash = 31 * spanHash + spanStyle.background.hashCode()
        spanHash = 31 * spanHash + (spanStyle.platformStyle?.hashCode() ?: 0)
        // This evaluates to 31*(31*spanHash + paragraphHash) + platformHash, where a null platform
        // style adds 0.
        val styleHash = 31 * (31 * spanHash + style.paragraphStyle.hashCode()) + (style.platformStyle?.hashCode() ?: 0)
        // The text hash is mixed first, then the style hash.
        var result = 31 * input.text.hashCode() + styleHash
        result = 31 * result + input.placeholders.hashCode()
        // maxLines adds its raw value. Inputs differing only in maxLines 1 versus 2 differ by 1 at
        // this step, before the later multiplications.
        result = 31 * result + input.maxLines
        result = 31 * result + input.softWrap.hashCode()
        result = 31 * result + input.overflow.hashCode()
        result = 31 * result + input.density.hashCode()
        result = 31 * result + input.layoutDirection.hashCode()
        result = 31 * result + input.fontFamilyResolver.hashCode()
        result = 31 * result + input.constraints.hashCode()
        // Int overflow in the 31-multiplications wraps silently, which is harmless for a hash.
        return result
    }
}
