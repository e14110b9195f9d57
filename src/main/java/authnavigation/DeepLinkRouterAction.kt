package authnavigation

import android.net.Uri
import app.navigation.deeplink.DeepLinkNavigator
import app.navigation9.fillPlaceholders
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.workoutme.R

/**
 * The fast-login screen's deep link for a returning user, filled as FastLoginEmailMiddleware fills
 * it: the source's enum name, then the email (empty when there is none).
 */
fun DeepLinkRouterAction(navigator: DeepLinkNavigator, email: String?): Uri =
    Uri.parse(
        fillPlaceholders(
            navigator.resources.getString(R.string.deep_link_email_fast_login),
            FastLoginSource.WELCOME_BACK.name,
            email.orEmpty(),
        )
    )
