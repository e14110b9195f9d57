package app.personaldata.ui2

import actions.ActionFlow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.personaldata.ui.ConsentActionItem
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataConsentType
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

/** The withdraw action a cycle tracker withdraw item carries (OptionTypeSelector's result). */
typealias PersonalDataSharingOption = ActionFlow<suspend () -> Unit>

/** The withdraw action a menopause withdraw item carries (MenopauseTypeSelector's result). */
typealias PersonalDataMenopauseType = ActionFlow<suspend () -> Unit>

/**
 * The consent section in the form the band, cycle tracker and chat history blocks call it: the withdraw item's class
 * ([optionClassType]), the card's icon, title, subtitle and stop button caption, and [valueMapper], which reads the
 * withdraw action the item carries (run when the stop button is tapped).
 */
@Composable
internal fun <T : ConsentActionItem> ConsentOptionsSection(
    optionsList: List<PersonalDataAction>,
    consentType: PersonalDataConsentType,
    optionClassType: KClass<T>,
    titleIconVectorRes: Painter,
    sectionTitle: String,
    sectionSubtitle: String,
    buttonCaption: String,
    modifier: Modifier,
    valueMapper: (T) -> Any?,
) = ConsentOptionsSection(
    optionsList = optionsList,
    consentType = consentType,
    withdrawOptionClass = optionClassType,
    icon = titleIconVectorRes,
    title = sectionTitle,
    description = sectionSubtitle,
    stopText = buttonCaption,
    modifier = modifier,
    extractWithdrawAction = runWithdrawAction(valueMapper),
)

/**
 * The consent section in the form the scale, diabetes, wheelchair, limb loss, menopause, prenatal and recovery blocks
 * call it: [header] is the card's title, [defaultHeader] the text under the stop button, [title] the stop button's
 * caption, [optionType] reads the withdraw action the item carries.
 */
@JvmName("ConsentOptionsSectionWithHeader")
@Composable
internal fun <T : ConsentActionItem> ConsentOptionsSection(
    optionsList: List<PersonalDataAction>,
    consentType: PersonalDataConsentType,
    withdrawClass: KClass<T>,
    icon: Painter,
    header: String,
    defaultHeader: String,
    title: String,
    modifier: Modifier,
    optionType: (T) -> ActionFlow<*>,
) = ConsentOptionsSection(
    optionsList = optionsList,
    consentType = consentType,
    withdrawOptionClass = withdrawClass,
    icon = icon,
    title = header,
    description = defaultHeader,
    stopText = title,
    modifier = modifier,
    extractWithdrawAction = runWithdrawAction(optionType),
)

/** The consent section in the postnatal block's form ([withdrawConsent], [stopSharingText]). */
@Composable
internal fun ConsentOptionsSection(
    modifier: Modifier,
    optionsList: List<PersonalDataAction>,
    consentType: PersonalDataConsentType,
    withdrawConsent: KClass<out ConsentActionItem>,
    icon: Painter,
    title: String,
    description: String,
    stopSharingText: String,
    extractWithdrawAction: (ConsentActionItem) -> Unit,
) = ConsentOptionsSection(
    optionsList = optionsList,
    consentType = consentType,
    withdrawOptionClass = withdrawConsent,
    icon = icon,
    title = title,
    description = description,
    stopText = stopSharingText,
    modifier = modifier,
    extractWithdrawAction = extractWithdrawAction,
)

/** Runs the withdraw action that [mapper] reads from the tapped withdraw item. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun <T : ConsentActionItem> runWithdrawAction(mapper: (T) -> Any?): (ConsentActionItem) -> Unit {
    val scope = rememberCoroutineScope()
    return { item -> scope.launch { (mapper(item as T) as ActionFlow<suspend () -> Unit>).action() } }
}
