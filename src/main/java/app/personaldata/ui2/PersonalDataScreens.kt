/*
 * Compose pieces for the personal-data management screen. PersonalDataOptions walks a list of
 * PersonalDataAction values in order and draws the matching row inside one rounded card: a request
 * row, a processing label or a remove row. The request and remove rows take the shared
 * CoroutineScope and an ActionFlow and pass both to LaunchAction to build their click handler. The
 * privacy footer and the disclaimer stand alone, and every colour and text style is read from the
 * LocaleTheme locals.
 */
package app.personaldata.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import actions.ActionFlow
import app.theme.LocaleTheme
import dividers.AppDivider
import linktext.LinkText
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.workoutme.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Footer with a divider above a centered sentence whose privacy-policy phrase is clickable;
 * onClick is called from the trailing lambda passed to LinkText.
 */
@Composable
fun PrivacyPolicyLink(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppDivider(LocaleTheme.colorsLocal.current.valueB2)
        val privacyPolicy = stringResource(R.string.manage_personal_data_privacy_policy)
        // Base style for the sentence; the link span is derived from it through toSpanStyle, so
        // the link keeps the same font and size and only changes colour and gains an underline.
        val textStyle = LocaleTheme.typographyLocal.current.bodySmall.copy(
            color = LocaleTheme.colorsLocal.current.valueLowerA,
            textAlign = TextAlign.Center
        )
        // The privacy-policy phrase is both the format argument and the map key, so the key is
        // exactly the substring that appears in text.
        val text = stringResource(R.string.manage_personal_data_adjust_description, privacyPolicy)

        // The privacy policy part of the text is rendered as an underlined link
        LinkText(
            text,
            mapOf(privacyPolicy to "consentPrivacyLinkTestTag"),
            Modifier
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 32.dp
                )
                .testTag("consentPrivacyLinkTestTag"),
            textStyle,
            textStyle.toSpanStyle().copy(
                color = LocaleTheme.colorsLocal.current.valueLowerI1,
                textDecoration = TextDecoration.Underline
            )
        ) { onClick() }
    }
}

/**
 * Rows are drawn in the order of optionsList; a list with no matching entries gives an empty card.
 */
@Composable
internal fun PersonalDataOptions(
    optionsList: List<PersonalDataAction>,
    data: CoroutineScope
) {
    // Padding comes before clip and background, so the margin lies outside the card; clip before
    // background makes the background follow the 12 dp rounded corners.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(LocaleTheme.colorsLocal.current.cardBackground)
            .testTag("pdmMainBlock"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        optionsList.forEach {
            // isAnonymous is the negation of isEmailAccount, so the chevron shows only for
            // non-email accounts; action types not listed here draw nothing.
            when (it) {
                is PersonalDataAction.RequestPersonalData -> RequestDataItem(
                    data,
                    !it.isEmailAccount,
                    it.requestDataClicked
                )

                is PersonalDataAction.ProcessingLabel -> ProcessingRequestItem()

                is PersonalDataAction.DeletePersonalData -> RemovePersonalDataItem(
                    data,
                    it.deletePersonalDataClicked
                )

                else -> Unit
            }
        }
    }
}

/**
 * Full-width tappable row; unlike the request row it draws no divider beneath itself.
 */
@Composable
fun RemovePersonalDataItem(
    data: CoroutineScope,
    personalDataAction: ActionFlow<suspend () -> Unit>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = LaunchAction(data, personalDataAction))
            .testTag("pdmRemovePersonalData"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Title-cases the label word by word with the default locale, so "remove my data" becomes
        // "Remove My Data"; characters that are not lowercase stay as they are, and empty pieces
        // from double spaces stay empty, which keeps the spacing.
        val string = stringResource(id = R.string.personal_data_remove).split(" ")

        Text(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            text = string.joinToString(" "){it.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }},
            color = LocaleTheme.colorsLocal.current.valueLowerD2,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.bodyLarge,
        )
    }
}

/**
 * Start-aligned disclaimer text; 16 dp horizontal padding is appended to the caller's modifier.
 */
@Composable
fun PersonalDataDisclaimer(
    modifier: Modifier
) {
    Text(
        modifier = modifier.padding(
            start = 16.dp,
            end = 16.dp,
        ),
        text = stringResource(R.string.manage_personal_data_disclaimer),
        color = LocaleTheme.colorsLocal.current.valueLowerA,
        textAlign = TextAlign.Start,
        style = LocaleTheme.typographyLocal.current.bodySmall
    )
}

/**
 * Non-clickable status label followed by a divider; the text has no bottom padding because the
 * divider's 16 dp top padding supplies that gap.
 */
@Composable
fun ProcessingRequestItem() {
    val textStyle = LocaleTheme.typographyLocal.current.bodyMedium
    val text = stringResource(R.string.personal_data_request_processing)
    Text(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            ),
        text = text,
        color = LocaleTheme.colorsLocal.current.valueLowerA,
        style = textStyle,
    )
    HorizontalDivider(
        modifier = Modifier
            .padding(
                top = 16.dp,
                start = 16.dp,
            ),
        color = LocaleTheme.colorsLocal.current.valueB2
    )
}

/**
 * The divider is emitted after the Row as a sibling, so it sits below the row in the parent
 * Column.
 */
@Composable
internal fun RequestDataItem(
    data: CoroutineScope,
    isAnonymous: Boolean,
    personalDataAction: ActionFlow<suspend () -> Unit>
) {
    Row(
        modifier = Modifier
            .clickable(onClick = LaunchAction(data, personalDataAction))
            .testTag("pdmRequestPersonalData"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all leftover width, pushing the optional chevron and the
        // spacer to the end.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 12.dp,
                    bottom = 16.dp
                ),
            text = stringResource(R.string.manage_personal_data_request_data),
            color = LocaleTheme.colorsLocal.current.valueLowerW2,
            style = LocaleTheme.typographyLocal.current.bodyLarge,
        )
        if (isAnonymous) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = null,
                tint = LocaleTheme.colorsLocal.current.valueLowerZ
            )
        }
        // Keeps a 20 dp right margin whether or not the chevron is drawn.
        Spacer(modifier = Modifier.width(20.dp))
    }

    // Indented only at the start, so the line runs to the right edge of the card.
    HorizontalDivider(
        modifier = Modifier
            .padding(
                start = 16.dp,
            ),
        color = LocaleTheme.colorsLocal.current.valueB2
    )
}
