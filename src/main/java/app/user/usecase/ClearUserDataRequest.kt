package app.user.usecase

import markers.DomainModel

/**
 * Запрос на очистку данных пользователя.
 *
 * @property shouldResetDeviceData нужно ли сбрасывать данные устройства
 */
@DomainModel
data class ClearUserDataRequest(val shouldResetDeviceData: Boolean)
