/*
 * Adds two reset actions to OneTrustAction that are also UI effects. OneTrustReducer reacts only
 * to ResetState.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import redux.UiEffect

sealed class OneTrustActionBase : OneTrustAction {
    class ResetState : OneTrustActionBase(), UiEffect
    class ResetStateOnLaunch : OneTrustActionBase(), UiEffect
}
