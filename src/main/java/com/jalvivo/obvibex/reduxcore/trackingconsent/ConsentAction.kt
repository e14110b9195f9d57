/*
 * Redux actions for consent; ConsentUpdated carries the raw category and status ids.
 */
package com.jalvivo.obvibex.reduxcore.trackingconsent

import redux.ReduxAction

sealed class ConsentAction : ReduxAction {
    data class ConsentUpdated(val categoryId: String, val statusId: Int) : ConsentAction()
}
