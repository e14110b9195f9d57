/*
 * Draws one info-list row: a caller-supplied leading icon, the text, and a fixed trailing check
 * mark, all centred vertically. A second overload takes the icon as a ComposableLambda with an
 * explicit Composer and wraps it into a plain composable lambda for the first overload.
 */
@file:JvmName("InfoItemWithIcon")

package ui.compose2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.render.composeBody
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

@Composable
fun infoItemWithIcon(
    text: String,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier starts the chain, and the fixed test tag and 12 dp vertical padding
    // are appended after it.
    Row(
        modifier = modifier
            .testTag("infoItemWithIconTestTag")
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()
        // Weight 1f gives the text all the width left between the two icons, which pushes the
        // check mark to the end.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            text = text,
            style = LocaleTheme.typographyLocal.current.subheadlineMedium,
            color = LocaleTheme.colorsLocal.current.itemTextColor
        )
        // The null contentDescription marks the check as decorative for accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null,
            tint = LocaleTheme.colorsLocal.current.checkIconTint
        )
    }
}

/**
 * The compiled form that the first commit's `ComposeContentLambda` calls: the icon as the Compose
 * plugin's [ComposableLambda], drawn through [infoItemWithIcon] with this composer.
 */
fun infoItemWithIcon(text: String, icon: ComposableLambda, modifier: Modifier, composer: Composer, changed: Int) =
    composer.composeBody { infoItemWithIcon(text, { icon.invoke(currentComposer, 0) }, modifier) }
