/*
 * Immutable view state whose defaults describe the not-logged-in case: OptionA onboarding, the
 * MORE activation source, and the anonymous welcome image, title and subtitle.
 */
package bracelets.welcome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.band.state.SimpleOption
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.workoutme.R

internal data class WelcomeBraceletsViewState(
    val isLoggedIn: Boolean = false,
    val onboardingFlow: SimpleOption = SimpleOption.OptionA,
    val activationSource: BraceletActivationSource = BraceletActivationSource.MORE,
    @StringRes val titleResId: Int = R.string.ft_start_your_fitness_tracker_jorney,
    @StringRes val subtitleResId: Int = R.string.ft_create_account,
    @DrawableRes val imageResId: Int = R.drawable.img_ft_welcome_anonymous,
    val autoMirrorImage: Boolean = true,
    val shouldShowFTMetrics: Boolean = true,
)
