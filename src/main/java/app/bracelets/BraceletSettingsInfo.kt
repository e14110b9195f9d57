package app.bracelets

/** What the band repository answers for BraceletSettingsInfo's callers; they read no member. */
class BraceletSettingsInfo
