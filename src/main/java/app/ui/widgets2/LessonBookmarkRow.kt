/*
 * Shows one bookmark as a row: a column holding the title and subtitle, then a 16dp gap, then a
 * trailing chevron icon. Colors and text styles come from the theme's composition locals, and any
 * click handling arrives through the caller's modifier.
 */
@file:JvmName("LessonBookmarkRow")

package app.ui.widgets2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.course.viewstate.BookmarkProps
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import com.jalvivo.workoutme.R

@Composable
fun BookmarkContent(modifier: Modifier = Modifier, lessonBookmark: BookmarkProps) {
    Row(
        modifier = modifier
    ) {
        // weight(1f) gives the text column whatever width the spacer and chevron leave, so a long
        // title wraps or ellipsizes instead of pushing the chevron out of the row.
        Column(modifier = Modifier.weight(1f)) {
            // The title is cut to three lines, ending with an ellipsis.
            Text(
                text = lessonBookmark.title,
                modifier = Modifier.fillMaxWidth(),
                color = LocalColors.current.secondaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = LocalTypography.current.title
            )
            Spacer(Modifier.height(4.dp))
            // The subtitle has no maxLines or overflow, so it wraps to as many lines as it needs,
            // and it uses a fixed grey rather than a theme color.
            Text(text = lessonBookmark.subtitle, color = Color(0xFF888888), style = LocalTypography.current.caption)
        }
        Spacer(Modifier.width(16.dp))
        Icon(painter = painterResource(R.drawable.ic_chevron), contentDescription = "Open", tint = LocalColors.current.iconTint)
    }
}
