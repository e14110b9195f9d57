/*
 * Hosts a platform TextView inside Compose for HTML bullet text: the factory creates an empty
 * view, and the remembered setter fills, styles and measures it on each update.
 */
package app.nortetix.calendar

import android.content.Context
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun BulletText(
    text: String,
    color: Color,
    maxLines: Int,
    modifier: Modifier,
    onLaidOut: (lineCount: Int) -> Unit,
) {
    // Remembered without keys so every recomposition passes the same factory instance.
    val textViewFactory: (Context) -> TextView = remember {
        { context: Context -> TextView(context) }
    }
    // Keyed on all four parameters, so a new setter is built only when one of them changes.
    val bulletSetter: HtmlBulletTextSetter = remember(text, color, maxLines, onLaidOut) {
        HtmlBulletTextSetter(text, color, maxLines, onLaidOut)
    }

    AndroidView(
        factory = textViewFactory,
        modifier = modifier,
        update = bulletSetter,
    )
}
