/*
 * Hosts ConsentContent in a full-size constraint layout filled with the theme background, which
 * gives it the ConstraintLayoutScope it needs, and passes every argument through unchanged.
 */
package app.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.colorsLocal as LocalAppColors

/**
 * JvmName fixes the JVM method name that Java callers see.
 */
@Composable
@JvmName("ConsentDialog")
fun ConsentDialog(
    iconResId: Int?,
    titleResId: Int,
    descriptionResId: Int,
    textAlign: TextAlign,
    primaryButtonResId: Int,
    positiveButtonClick: () -> Unit,
    secondaryButtonResId: Int,
    negativeButtonClick: () -> Unit,
    modifier: Modifier,
) {
    // The nested scroll interop connection lets the content's vertical scroll work together with a
    // View-based scrolling parent. The caller's modifier is applied before the size and the
    // background.
    ConstraintLayout(
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize()
            .background(LocalAppColors.current.background),
    ) {
        ConsentContent(
            iconResId = iconResId,
            titleResId = titleResId,
            textAlign = textAlign,
            descriptionResId = descriptionResId,
            primaryButtonResId = primaryButtonResId,
            positiveButtonClick = positiveButtonClick,
            secondaryButtonResId = secondaryButtonResId,
            negativeButtonClick = negativeButtonClick,
        )
    }
}
