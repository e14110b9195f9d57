/*
 * Bundles the colors, shapes, paddings and text styles that a chat message list draws with, and
 * builds a default set from the app theme. Defaults.create reads the theme's colors and
 * typography. It is marked @Composable, so it can only be called from composable code. The result
 * is a plain data class, so callers can copy it and change single fields. By default, incoming and
 * outgoing text share the same style and color. Only outgoing messages get their own background,
 * shape and padding.
 */
package chat.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessors

/**
 * The fields fall into groups: list background and padding, per-item padding, the outgoing bubble,
 * text styles, the date separator and system messages.
 */
data class AiChatMessageListStyle(
    val background: Color,
    val contentPadding: PaddingValues,
    val itemHorizontalPadding:  Dp,
    val itemVerticalPadding: Dp,
    val outgoingBackground: Color,
    val outgoingShape: RoundedCornerShape,
    val outgoingPadding: PaddingValues,
    val incomingTextStyle: TextStyle,
    val incomingTextColor: Color,
    val outgoingTextStyle: TextStyle,
    val outgoingTextColor: Color,
    val boldTextStyle: TextStyle,
    val dateSeparatorBackground: Color,
    val dateSeparatorShape: RoundedCornerShape,
    val dateSeparatorPadding: PaddingValues,
    val dateSeparatorTextStyle: TextStyle,
    val dateSeparatorTextColor: Color,
    val systemMessageTextStyle: TextStyle,
    val systemMessageTextColor: Color,
) {
    object Defaults {
        /**
         * The outgoing shape rounds three corners at 16 dp and leaves bottomEnd square at 0 dp.
         * That square corner follows the layout direction: it sits bottom-right in left-to-right
         * layouts and bottom-left in right-to-left ones. The date separator has 12 dp of
         * horizontal padding but only 1 dp of vertical padding, so its background barely extends
         * above and below the text.
         */
        @Composable
        fun create(

        ) = AiChatMessageListStyle(
            background = ThemeAccessors.colors.chatBackground,
            contentPadding = PaddingValues(
                vertical = 8.dp
            ),

            itemHorizontalPadding = 16.dp,
            itemVerticalPadding = 12.dp,

            outgoingBackground = ThemeAccessors.colors.outgoingMessageBackground,
            outgoingShape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomStart = 16.dp,
                bottomEnd = 0.dp
            ),
            outgoingPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 8.dp
            ),

            incomingTextStyle = ThemeAccessors.typography.messageText,
            incomingTextColor = ThemeAccessors.colors.textPrimary,

            outgoingTextStyle = ThemeAccessors.typography.messageText,
            outgoingTextColor = ThemeAccessors.colors.textPrimary,

            boldTextStyle = ThemeAccessors.typography.messageTextBold,

            dateSeparatorBackground = ThemeAccessors.colors.dateSeparatorBackground,
            dateSeparatorShape = RoundedCornerShape(8.dp),
            dateSeparatorPadding = PaddingValues(
                horizontal = 12.dp,
                vertical = 1.dp
            ),
            dateSeparatorTextStyle = ThemeAccessors.typography.secondaryText,
            dateSeparatorTextColor = ThemeAccessors.colors.dateSeparatorText,

            systemMessageTextStyle = ThemeAccessors.typography.secondaryText,
            systemMessageTextColor = ThemeAccessors.colors.systemMessageText
        )
    }
}
