/*
 * Renders a warning row for use inside a column scope: a tinted warning icon, an 8dp gap, then a
 * localized message with the stored email formatted into it. The class is itself a composable
 * function taking a ColumnScope, so an instance can be passed straight to a Card as its content.
 */
package bracelet.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

class EmailWarningCard(
    private val email: String
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope): Unit = with(columnScope) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_error_yellow),
                contentDescription = "Warning Icon",
                tint = LocaleTheme.colorsLocal.current.iconWarning
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The email is supplied as the format argument of the string resource, and the color
            // and typography are read from the theme's composition locals, so they follow
            // whichever theme is current.
            Text(
                text = stringResource(R.string.help_email_warning, email),
                color = LocaleTheme.colorsLocal.current.textWarning,
                style = LocaleTheme.typographyLocal.current.bodyMediumSemibold
            )
        }
    }
}
