/*
 * Detects presses and taps on the annotated text and maps each touch to the "URL" annotation under
 * it. It reads the layout stored by ClaimOfferText, so it ignores touches before the first layout
 * and outside any link. During a press it sets the URL's flag, which the owner uses to draw the
 * pressed colour, and a completed tap passes the URL to onLinkClick.
 */
package app.promo.offer

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class LinkClickHandler(
    private val textLayoutResult: MutableState<TextLayoutResult?>,
    private val annotatedText: AnnotatedString,
    private val linkStates: Map<String, MutableState<Boolean>>,
    private val onLinkClick: (String) -> Unit,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onPress = { position ->
                textLayoutResult.value?.let { layoutResult ->
                    val offset = layoutResult.getOffsetForPosition(position)
                    // A range that starts and ends at the touched offset returns the annotations
                    // covering that character; if links overlap, the first one wins.
                    annotatedText.getStringAnnotations(
                        tag = "URL",
                        start = offset,
                        end = offset
                    ).firstOrNull()?.let { annotation ->
                        val url = annotation.item
                        // the link stays highlighted while it is held down
                        linkStates[url]?.value = true
                        try {
                            // Suspends until the pointer goes up, so the flag stays set for the
                            // whole press.
                            awaitRelease()
                        } finally {
                            // Clearing the flag restores the normal link colour, also when the
                            // press is cancelled.
                            linkStates[url]?.value = false
                        }
                    }
                }
            },
            onTap = { position ->
                textLayoutResult.value?.let { layoutResult ->
                    val offset = layoutResult.getOffsetForPosition(position)
                    // Uses the same hit test as onPress, and a tap outside every link is ignored.
                    annotatedText.getStringAnnotations(
                        tag = "URL",
                        start = offset,
                        end = offset
                    ).firstOrNull()?.let { annotation ->
                        onLinkClick(annotation.item)
                    }
                }
            }
        )
    }
}
