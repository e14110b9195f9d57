/*
 * Builds a Compose consent screen for health-data processing. It shows a scrolling title and a
 * description with links, one or two consent checkboxes, a primary button and a bottom sheet about
 * third-party tools. consentModal owns the local state: whether the sheet is visible, and the two
 * checkbox values seeded from the previous-consent flags. It reports each toggle and click back
 * through its callbacks. The third-party link notifies the caller and opens the sheet, which holds
 * thirdPartySolutionsModal; that sheet's close and privacy actions hide it again. When
 * isSourceBloodGlucoseAdd is true, the analytics checkbox is hidden and the single-consent text
 * variants are used.
 */
@file:JvmName("ConsentScreensKt")

package app.compose.ui

import app.render.composeBody
import app.ui.components3.NavAction
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.jalvivo.workoutme.R

import app.designsystem.bottomsheet.BottomSheet
import app.ui.buttons.ButtonIcon
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import app.commonui.elements.HyperlinkText
import app.loader.FullscreenLoader
import app.ui.text.StringResolver as ResourceStrings
import app.ui.text.StringResolver
import app.theme.LocaleTheme
import app.appbar.TitledTopAppBar

/**
 * Renders one checkbox row without holding state of its own, so the caller must hoist checked and
 * update it from onCheckedChange, or taps leave the box unchanged.
 */
@Composable
public fun consentCheckbox(
  modifier: Modifier = Modifier,
  label: String,
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
) {
  Row(modifier = modifier) {
    // Theme accent colours the checked box; the 18dp size and test tag are what UI tests locate.
    Checkbox(
      checked = checked,
      onCheckedChange = onCheckedChange,
      modifier = Modifier
        .testTag("consentCheckboxTestTag")
        .size(18.dp),
      colors = CheckboxDefaults.colors(
        checkedColor = LocaleTheme.colorsLocal.current.accent,
        uncheckedColor = LocaleTheme.colorsLocal.current.uncheckedControl,
      ),
    )
    Spacer(modifier = Modifier.width(14.dp))
    // Centred vertically so the label lines up with the small checkbox even when the text wraps to
    // one line.
    Text(
      text = label,
      modifier = Modifier.align(Alignment.CenterVertically),
      color = LocaleTheme.colorsLocal.current.textPrimary,
      textAlign = TextAlign.Left,
      style = LocaleTheme.typographyLocal.current.body,
    )
  }
}

/**
 * Hosts the full consent flow; the primary button passes the analytics checkbox value to
 * onNextClick and is enabled only while the personalization checkbox is checked.
 */
@Composable
public fun consentModal(
  onBackClick: () -> Unit,
  onNextClick: (Boolean) -> Unit,
  onPrivacyPolicyClick: () -> Unit,
  thirdPartySolutionsClick: () -> Unit,
  analyticsCheckboxChange: (Boolean) -> Unit,
  personalizationCheckboxChange: (Boolean) -> Unit,
  hadPreviousReminderConsent: Boolean,
  hadPreviousReminderUseConsent: Boolean,
  isButtonLoading: Boolean,
  buttonName: String,
  isSourceBloodGlucoseAdd: Boolean,
) {
  // remember has no keys, so the seeded checkbox values come from the first composition only;
  // later changes to the hadPrevious parameters do not reset them.
  var isBottomSheetVisible by remember { mutableStateOf(false) }
  var cgmConsentChecked by remember { mutableStateOf(hadPreviousReminderConsent) }
  var cgmUseConsentChecked by remember { mutableStateOf(hadPreviousReminderUseConsent) }
  val popupHostState = rememberPopupHostState()

  PopupHost(
    hostState = popupHostState,
  )

  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(LocaleTheme.colorsLocal.current.background)
      .statusBarsPadding()
      .navigationBarsPadding()
  ) {
    TitledTopAppBar(
      navAction = NavAction.IconAction(
        icon = painterResource(R.drawable.ic_back),
        contentDescription = ResourceStrings.getString(R.string.a11y_back),
        onClick = onBackClick,
        enabled = true,
      ),
    )
    // weight(1f, true) gives the scrolling text all height left after the top bar and the bottom
    // column, so the checkboxes and button stay pinned at the bottom however long the text is.
    Column(
      modifier = Modifier
        .weight(1f, true)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 20.dp)
    ) {
      Text(
        text = StringResolver.getString(R.string.consent_health_data_processing_title_updated),
        modifier = Modifier.testTag("consentTitleTestTag"),
        textAlign = TextAlign.Start,
        style = LocaleTheme.typographyLocal.current.headline,
      )
      Spacer(modifier = Modifier.height(16.dp))
      // Both link strings are passed as format arguments and also used as hyperlink keys, so the
      // key text matches the inserted substrings; linkX fills the first slot and linkY the second.
      val linkX = StringResolver.getString(R.string.consent_health_data_processing_link_third_party_tools)
      val linkY = StringResolver.getString(R.string.diabetes_consent_description_text_link_privacy_policy)
      val descriptionStyle = LocaleTheme.typographyLocal.current.body.copy(
        color = LocaleTheme.colorsLocal.current.textPrimary.copy(alpha = 0.6f)
      )
      // Maps link text to the tag value the click handler receives; if both link strings were
      // equal, mapOf would keep only the later third-party pair.
      val hyperlinks = mapOf(
        Pair(
          linkY,
          "consentPrivacyLinkTestTag"
        ),
        Pair(linkX, "thirdPartySolutionsLinkTestTag")
      )
      // The when below matches the tag values from hyperlinks, not the visible link text, so
      // renaming a tag requires changing both places.
      HyperlinkText(
        fullText = StringResolver.getString(
          when {
            // Chooses the single-consent wording when the screen was opened from the blood glucose
            // add source, matching the hidden analytics checkbox below.
            isSourceBloodGlucoseAdd -> R.string.diabetes_consent_description_text_single_consent
            else -> R.string.diabetes_consent_description_text
          },
          linkX, linkY
        ),
        modifier = Modifier.testTag("consentDescriptionTestTag"),
        hyperLinks = hyperlinks,
        onClick = { link ->
          when (link) {
            "consentPrivacyLinkTestTag" -> {
              onPrivacyPolicyClick()
            }
            "thirdPartySolutionsLinkTestTag" -> {
              // The caller is notified before the sheet state flips, so both happen in the same
              // click.
              thirdPartySolutionsClick()
              isBottomSheetVisible = true
            }
          }
        },
        textStyle = descriptionStyle,
        linkStyle = descriptionStyle.copy(
          color = LocaleTheme.colorsLocal.current.link,
          textDecoration = TextDecoration.Underline,
        ).toSpanStyle(),
      )
      Spacer(modifier = Modifier.size(32.dp))
    }
    // Sits outside the scroll area and repaints the background so the controls stay visible over
    // the scrolled text.
    Column(
      modifier = Modifier
        .background(LocaleTheme.colorsLocal.current.background)
        .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 32.dp),
    ) {
      // When hidden, cgmConsentChecked keeps its seeded value and is still what Next reports; e.g.
      // hadPreviousReminderConsent = true with the add source gives onNextClick(true).
      if (!isSourceBloodGlucoseAdd) {
        consentCheckbox(
          label = StringResolver.getString(R.string.diabetes_consent_analytical_purposes_checkbox),
          onCheckedChange = {
            analyticsCheckboxChange(it)
            cgmConsentChecked = it
          },
          checked = cgmConsentChecked,
        )
        Spacer(modifier = Modifier.size(8.dp))
      }
      // The callback fires first, then local state updates so the box redraws with the new value.
      consentCheckbox(
        label = StringResolver.getString(R.string.diabetes_consent_personalization_purposes_checkbox),
        onCheckedChange = {
          personalizationCheckboxChange(it)
          cgmUseConsentChecked = it
        },
        checked = cgmUseConsentChecked,
      )
      // Disabled until personalization is checked; e.g. analytics on and personalization off keeps
      // the button inactive.
      ButtonIcon(
        text = buttonName,
        modifier = Modifier
          .padding(top = 32.dp)
          .testTag("consentPrimaryButtonTestTag"),
        onClick = {
          onNextClick.invoke(cgmConsentChecked)
        },
        enabled = cgmUseConsentChecked,
      )
    }
  }
  // Resetting the flag on dismiss lets the next third-party link tap open the sheet again.
  BottomSheet(
    isBottomSheetVisible,
    onDismissRequest = {
      isBottomSheetVisible = false
    },
    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
    content = {
        thirdPartySolutionsModal(
          isSourceBloodGlucoseAdd = isSourceBloodGlucoseAdd,
          onClose = {
            isBottomSheetVisible = false
          },
          onPrivacyPolicyClick = {
            isBottomSheetVisible = false
            onPrivacyPolicyClick()
          },
        )
    }
  )

  // Driven only by isButtonLoading, so the caller decides when the loader appears and disappears.
  FullscreenLoader(
    visible = isButtonLoading,
  )

  // System back goes to the same onBackClick as the top bar icon, giving one exit path.
  BackHandler(onBack = { onBackClick.invoke() })
}

/**
 * Sheet body explaining third-party tools; it keeps no state, and both closing and the privacy
 * link are handed to the caller's lambdas.
 */
@Composable
public fun thirdPartySolutionsModal(
  isSourceBloodGlucoseAdd: Boolean,
  onClose: () -> Unit,
  onPrivacyPolicyClick: () -> Unit,
) {
  // Used as both the format argument and the only hyperlink key, so the link text matches the
  // inserted substring.
  val privacyLink = StringResolver.getString(R.string.consent_third_party_solutions_text_updated_link)
  val descriptionStyle = LocaleTheme.typographyLocal.current.body.copy(
    color = LocaleTheme.colorsLocal.current.textPrimary.copy(alpha = 0.6f),
  )
  Column(
    modifier = Modifier.navigationBarsPadding()
  ) {
    // Stacks the full-width centred title and the close icon in one Box, so the title stays
    // centred across the sheet while the icon sits at the end.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 16.dp)
    ) {
      Text(
        text = StringResolver.getString(R.string.consent_third_party_tools_title),
        modifier = Modifier
          .fillMaxWidth()
          .align(Alignment.Center)
          .testTag("modalTemplateTitle"),
        color = LocaleTheme.colorsLocal.current.textTitle,
        textAlign = TextAlign.Center,
        style = LocaleTheme.typographyLocal.current.title,
      )
      Image(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "Close",
        modifier = Modifier
          .padding(end = 19.dp)
          .size(24.dp)
          .clickable(onClick = onClose)
          .align(Alignment.CenterEnd),
        colorFilter = ColorFilter.tint(LocaleTheme.colorsLocal.current.accent),
      )
    }
    // A 1dp full-width divider separates the header from the text.
    Spacer(modifier = Modifier
      .fillMaxWidth()
      .height(1.dp)
      .background(LocaleTheme.colorsLocal.current.divider))
    // The click handler ignores which link was tapped because only the privacy link is registered.
    HyperlinkText(
      fullText = StringResolver.getString(
        if (isSourceBloodGlucoseAdd) R.string.consent_third_party_solutions_text_single_consent else R.string.consent_third_party_solutions_text_updated,
        privacyLink,
      ),
      hyperLinks = mapOf(
        Pair(
          privacyLink,
          "consentPrivacyLinkTestTag"
        )
      ),
      modifier = Modifier
        .testTag("modalTemplateSubtitle")
        .padding(horizontal = 20.dp, vertical = 16.dp),
      onClick = {
        onPrivacyPolicyClick()
      },
      textStyle = descriptionStyle,
      linkStyle = descriptionStyle.copy(
        color = LocaleTheme.colorsLocal.current.link,
        textDecoration = TextDecoration.Underline,
      ).toSpanStyle(),
    )
    // Leaves bottom space above the navigation bar padding.
    Spacer(modifier = Modifier.height(24.dp))
  }
}

/** The checkbox row in the compiled form its lambda (`NamedFieldComposable`) calls: the flags and Composer first. */
fun consentCheckbox(
  changed: Int,
  composer: androidx.compose.runtime.Composer,
  modifier: Modifier,
  label: String,
  onCheckedChange: (Boolean) -> Unit,
  checked: Boolean,
) = composer.composeBody { consentCheckbox(modifier, label, checked, onCheckedChange) }
