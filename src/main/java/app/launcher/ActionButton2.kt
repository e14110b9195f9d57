package app.launcher

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The full-width action button at the bottom of a screen, its label read from [text].
 */
@Composable
fun ActionButton2(
    @StringRes text: Int,
    textStyle: TextStyle,
    buttonShape: Shape,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        shape = buttonShape,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
    ) {
        Text(text = stringResource(text), style = textStyle)
    }
}

/**
 * The back-button form: while drawn, the system back press runs [onBackClick] (the trainings screen
 * draws it when it is not a bottom tab).
 */
@Composable
fun ActionButton2(onBackClick: (() -> Unit)?) {
    BackHandler(enabled = onBackClick != null) { onBackClick?.invoke() }
}
