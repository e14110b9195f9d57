/*
 * Draws the search field's decoration row: a fixed search icon, a flexible middle box holding the
 * placeholder and the editable text, and a clear button that fades in while there is text. Whether
 * the placeholder or the clear button shows depends on value alone. Once the fade finishes, the
 * two are never visible together.
 */
package app.ui.search2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * Decoration of the search text field: a rounded background with a search icon, the placeholder
 * while the value is empty and a clear button while it is not.
 */
@Composable
fun SearchFieldContent2(
    backgroundColor: Color,
    value: String,
    placeholderText: String,
    onValueChange: Function1<String, Unit>,
    innerTextField: @Composable () -> Unit,
) {
    // Clipped and filled with the same 8 dp rounded shape, so the content and the background share
    // the same corners.
    val backgroundModifier = Modifier
        .clip(RoundedCornerShape(8.dp))
        .background(
            color = backgroundColor,
            shape = RoundedCornerShape(8.dp)
        )

    Row(
        modifier = backgroundModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_search_semi_transparent),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
        )

        // weight(1f) gives this box whatever width the icon and the clear button leave.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            if (value.isEmpty()) {
                // Composed before innerTextField, so the text field is drawn over it.
                Text(
                    text = placeholderText,
                    color = LocalColors.current.placeholder,
                    style = LocalTypography.current.placeholderStyle,
                )
            }

            innerTextField()
        }

        // Fades over 150 ms each way. When the value becomes empty, the button stays composed
        // until the exit fade ends.
        AnimatedVisibility(
            visible = value.isNotEmpty(),
            modifier = Modifier.padding(start = 4.dp, end = 8.dp),
            enter = fadeIn(
                animationSpec = tween(durationMillis = 150)
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 150)
            )
        ) {
            // The clear action reports through onValueChange, so the caller sees it as an ordinary
            // text change.
            ClearButtonContent(
                onClear = onValueChange
            )
        }
    }
}
