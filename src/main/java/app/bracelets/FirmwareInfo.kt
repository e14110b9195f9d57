package app.bracelets

/** What the band repository answers for FirmwareInfo's callers; they read no member. */
class FirmwareInfo
