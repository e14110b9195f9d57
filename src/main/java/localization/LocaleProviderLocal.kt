package localization

import app.compose2.LocalLocale

/** The composition's locale under the name the calorie settings screen reads (written from its callers). */
val localeProviderLocal = LocalLocale
