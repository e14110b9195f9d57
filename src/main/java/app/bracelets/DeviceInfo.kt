package app.bracelets

/**
 * What the band's data-clearing call of GetDeviceInfoUseCase answers with; callers read nothing from it.
 */
class DeviceInfo
