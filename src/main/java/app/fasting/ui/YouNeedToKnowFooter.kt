package app.fasting.ui

import actions.CardAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * The "you need to know" card's footer (written from its caller and the card's compiled warning
 * content): the not-recommended warning text; a tap runs the card's action on [scope].
 */
@Composable
fun YouNeedToKnowFooter(scope: CoroutineScope, onClick: CardAction) {
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        text = stringResource(R.string.fasting_warning_not_recommended),
        color = LocalColors.current.textColor,
        style = LocalTypography.current.bodyMedium,
        modifier = Modifier.clickable { scope.launch { onClick.action() } },
    )
}
