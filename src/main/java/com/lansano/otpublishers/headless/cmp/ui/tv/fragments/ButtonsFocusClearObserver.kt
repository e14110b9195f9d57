/*
 * Lifecycle observer that, on each ON_RESUME of the observed owner, clears focus from the SDK list
 * fragment's reject, accept and confirm buttons, so none of them still holds focus when the screen
 * returns; other events are ignored.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ButtonsFocusClearObserver(private val fragment: OTSdkListTvFragment) :
    LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        with(fragment) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    btnSdkListReject.clearFocus()
                    btnSdkListAccept.clearFocus()
                    btnSdkListConfirm.clearFocus()
                }
                else -> Unit
            }
        }
    }
}
