/*
 * Wraps one IxviBexFilterData; SaveNotificationsFilterUseCase turns it into a stored filter
 * entity.
 */
package app.bracelets

import app.bracelet.model.IxviBexFilterData

data class IxviBexFilterDataToLocalStoreRequest(
    val filter: IxviBexFilterData
)
