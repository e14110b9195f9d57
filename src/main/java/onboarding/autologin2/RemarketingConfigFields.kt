package onboarding.autologin2

import billing.pricing.PlayConfigBase

// The remarketing fields of an install config, by the attribution values AttributionDeepLinkHandler
// puts into it: the template is the deep link value, the login flow its first sub-value, the smooth
// sign-in its second, the forced sign-in the auth data (af_sub2).

internal val PlayConfigBase.mediaSource: String
    get() = appsFlyerMediaSource.toString()

internal val PlayConfigBase.template: String
    get() = deepLinkValue.orEmpty()

internal val PlayConfigBase.loginFlow: String
    get() = deepLinkSub1.orEmpty()

internal val PlayConfigBase.smoothSignIn: String?
    get() = deepLinkSub2

internal val PlayConfigBase.forcedSignIn: String?
    get() = authData
