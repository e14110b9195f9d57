/*
 * Builds the receiver scope that subcomposed image content runs in. It carries the painter,
 * description and scale it is given, and forwards every BoxScopeImpl member to the wrapped parent
 * scope. Alpha, alignment, color filter and clipping are fixed values. Equality and hashing depend
 * on the four constructor values, since the other properties never vary.
 */
package app.compose.subcompose

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.ColorFilter
import layout.BoxScopeImpl
import androidx.compose.ui.Alignment

/**
 * parentScope is kept as a field so that equals, hashCode and toString can use it as well as the
 * delegated BoxScopeImpl calls.
 */
internal class RealSubcomposeAsyncImageScope(
    private val parentScope: BoxScopeImpl,
    override val painter: AsyncImagePainter,
    override val contentDescription: String?,
    override val contentScale: ContentScale,
) : SubcomposeAsyncImageScope, BoxScopeImpl by parentScope {
    override val alpha: Float get() = 1.0f
    override val alignment: Alignment get() = Alignment.Center
    override val colorFilter: ColorFilter? get() = null
    override val clipToBounds: Boolean get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // The fixed properties are skipped here because every instance shares them, so two scopes
        // match whenever their four stored values match.
        return other is RealSubcomposeAsyncImageScope &&
                parentScope == other.parentScope &&
                painter == other.painter &&
                contentDescription == other.contentDescription &&
                contentScale == other.contentScale
    }

    override fun hashCode(): Int {
        var result = parentScope.hashCode()
        result = result * 31 + painter.hashCode()
        result = result * 31 + (contentDescription?.hashCode() ?: 0)
        // hash of the fixed alignment: two zero biases
        result = result * 31 + 0.0f.hashCode() * 31 + 0.0f.hashCode()
        result = result * 31 + contentScale.hashCode()
        result = result * 31 + alpha.hashCode()
        // colorFilter is always null
        result = result * 31
        result = result * 31 + clipToBounds.hashCode()
        return result
    }

    override fun toString(): String {
        return "RealSubcomposeAsyncImageScope(parentScope=" + parentScope + ", painter=" + painter +
                ", contentDescription=" + contentDescription + ", alignment=" + alignment +
                ", contentScale=" + contentScale + ", alpha=1.0, colorFilter=null, clipToBounds=true)"
    }
}
