package tags

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState

/**
 * One recommended activity of the workout card's tag row (written from TagsFlowRowContent's call): a
 * rounded chip with the pill's title; a tap runs [onTagClick].
 */
@Composable
fun PhaseTag(
    tag: DalnoLorDialogState.PillItem,
    onTagClick: () -> Unit,
) {
    Text(
        text = tag.title,
        modifier = Modifier
            .padding(end = 8.dp, bottom = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(LocaleTheme.colors.background)
            .clickable(onClick = onTagClick)
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .testTag("ptPhaseTag"),
        style = LocaleTheme.typography.bodySmall,
    )
}
