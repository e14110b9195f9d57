/*
 * Places the next-page button at the bottom of its Column, enabled and labelled from the props,
 * with the caller's debounce action as its click handler.
 */
package app.contentbuilder.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.playback.NextPageButtonProps
import app.ui.buttons.ButtonIcon

@Composable
internal fun ColumnScope.NextButton(
    props: NextPageButtonProps,
    onClick: ClickDebounceAction,
) {
    // Weight 1 makes the spacer take all space left in the Column, which pushes the button to the
    // bottom.
    Spacer(Modifier.weight(1F))
    with(props) {
        ButtonIcon(
            text = text,
            onClick = onClick,
            enabled = isEnabled,
            modifier = Modifier.testTag("nextButtonTestTag"),
        )
    }
}
