package app.userprofile.model

import com.jalvivo.obvibex.domainuser.models.EltaLio

/**
 * The general flags are stored apart from list and may be true while list is empty.
 */
data class EltaLioList(
    val list: List<EltaLio>,
    val isGeneralProstheticsSelected: Boolean = false,
    val isGeneralRecoverySelected: Boolean = false
) {
    /** The list under the name the onboarding mappers read it by. */
    val dormeVia: List<EltaLio> get() = list
}
