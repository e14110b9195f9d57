package app.bracelets

/**
 * What GetBraceletSettingsUseCase answers with; callers read nothing from it.
 */
class DeviceSettings
