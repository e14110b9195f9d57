/*
 * Composable bottom-sheet content that shows a quote card for a challenge day. An accent-tinted
 * quote icon sits above a centred headline chosen from SuccessfulDayDialogs.quotes by the day.
 */
package challenge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.designsystem.bottomsheet.BottomSheetScope
import app.localization.localizedStringResource
import app.theme.LocaleTheme
import app.util.itemAt
import com.jalvivo.workoutme.R

@Composable
fun BottomSheetScope.ChallengeQuoteContent(dayIndex: Int) {
    // Full-width rounded card with extra bottom padding; its children are centred horizontally and
    // spaced 8dp apart.
    Column(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .background(
                color = LocaleTheme.colorsLocal.current.cardBackground,
                shape = RoundedCornerShape(size = 16.dp)
            )
            .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 44.dp),
        verticalArrangement = Arrangement.spacedBy(space = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_challenges_quote),
            contentDescription = null,
            tint = LocaleTheme.colorsLocal.current.iconAccent,
        )

        // dayIndex is one-based here: day 1 passes position 0 to itemAt, and day 3 passes 2. The
        // test tag lets UI tests find the quote text.
        Text(
            text = localizedStringResource(id = itemAt(dayIndex - 1, SuccessfulDayDialogs.quotes)),
            modifier = Modifier.testTag("challengeProgressSuccessfulDayDialogQuote"),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.headlineLarge,
        )
    }
}
