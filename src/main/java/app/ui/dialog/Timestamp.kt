package app.ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import app.formatting.DateFormatStyle
import app.ui.theme.CommandActionsLocal
import io.getstream.chat.android.compose.state.DateFormatType
import java.util.Date

/**
 * Displays the given date as formatted text.
 *
 * @param date The date to display.
 * @param modifier Modifiers for styling the text.
 * @param style The formatter to use for the date.
 * @param formatType Type of format to use. [DateFormatType.DATE] by default.
 */
@Composable
public fun TimestampText(
    date: Date?,
    modifier: Modifier = Modifier,
    style: DateFormatStyle = CommandActionsLocal.LocalDateFormatter.current,
    formatType: DateFormatType = DateFormatType.DATE,
) {
    // In inspection mode the text is fixed, so the date and formatter are never used. Otherwise a
    // null date is passed to the formatter unchanged.
    Text(
        modifier = modifier.testTag("Stream_Timestamp"),
        text = if (LocalInspectionMode.current) {
            "13:49"
        } else when (formatType) {
            // This when covers every DateFormatType, so adding a new type needs a new branch here.
            DateFormatType.TIME -> style.formatTime(date)
            DateFormatType.DATE -> style.formatDate(date)
            DateFormatType.RELATIVE -> style.formatRelative(date)
        },
        style = CommandActionsLocal.LocalTypography.current.smallTextStyle,
        color = CommandActionsLocal.LocalColors.current.secondaryTextColor,
    )
}
