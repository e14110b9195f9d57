/*
 * Draws a clickable card for a ChatStatement: a row holding a chat icon and the statement's text,
 * capped at 290dp wide, with themed background, border, icon tint and text colors. The caller's
 * modifier comes first in the chain, so any padding or size it carries applies outside the card's
 * own styling.
 */
package app.priviza.startflow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.priviza.chat.ChatStatement
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

@Composable
fun StatementCard(
    statement: ChatStatement,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    // The order of modifiers matters here. clip with the 16dp rounded shape comes before
    // background, so the background drawn with RectangleShape is still cut to rounded corners.
    // clickable comes before padding, so the whole card, padding included, is the touch target,
    // and its ripple is clipped to the corners.
    Row(
        modifier = modifier
            .widthIn(max = 290.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.cardBackground(), shape = RectangleShape)
            .border(1.dp, colors.cardBorder(), RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_chat_dense),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colors.iconTint()
        )
        // An 8dp gap separates the 20dp icon from the text, and the icon has no content
        // description.
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(statement.textResId),
            color = colors.cardText(),
            style = typography.bodyMediumSemibold
        )
    }
}
