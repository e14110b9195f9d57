/*
 * Runs the caller's composable content inside a scope built from the current box. It first passes
 * that box's constraints to the size resolver.
 */
package app.compose.subcompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import layout.BoxConstraintsScope
import view.size.SizeResolver

internal class SubcomposeContentRenderer(
    private val imageState: SizeResolver,
    private val content: @Composable (SubcomposeAsyncImageScope.() -> Unit),
    private val painter: AsyncImagePainter,
    private val contentDescription: String?,
    private val contentScale: ContentScale
) {
    @Composable
    operator fun invoke(scope: BoxConstraintsScope) {
        // Throws ClassCastException unless imageState is a ConstraintsSizeResolver.
        val resolver = imageState as ConstraintsSizeResolver
        val size = scope.constraints
        // This runs before the content, so the resolver sees the constraints of this pass.
        resolver.constraintsState.updateState(null, size)

        val childScope = RealSubcomposeAsyncImageScope(
            parentScope = scope,
            painter = painter,
            contentDescription = contentDescription,
            contentScale = contentScale
        )

        content.invoke(childScope)
    }
}
