/*
 * Chooses the extra note shown under a selected card by its id: separate prenatal and postnatal
 * notes, one diabetes note shared by type 1 and type 2, and nothing for any other id.
 */
package app.onboarding.eltalio

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.domainuser.models.EltaLio
import onboardingmodels.EltaLioUiModel

class EltaLioVisibleContent(
    val limitation: EltaLioUiModel,
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        when (limitation.id) {
            EltaLio.PRENATAL.id -> {
                PrenatalLimitationNote()
            }

            EltaLio.POSTNATAL.id -> {
                PostnatalLimitationNote()
            }

            EltaLio.DIABETES_TYPE_1.id,
            EltaLio.DIABETES_TYPE_2.id,
            -> {
                DiabetesLimitationNote()
            }
        }
    }
}
