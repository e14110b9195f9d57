package consents2

import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

/* The consent checks in the call form some readers use (the personal data screen's collector). */

fun ConsentsState.isCycleDataGranted(): Boolean = isCycleDataGranted

fun ConsentsState.isDiabetesPersonalizationGranted(): Boolean = isDiabetesPersonalizationGranted

fun ConsentsState.isMenopausalPersonalizationGranted(): Boolean = isMenopausalPersonalizationGranted

fun ConsentsState.isScaleDataToChatsGranted(): Boolean = isScaleDataToChatsGranted
