/*
 * Registers the consent broadcast receiver on the activity in onCreate and unregisters it in
 * onDestroy, so it receives broadcasts only while the owner is created.
 */
package com.jalvivo.obvibex.base.initializers

import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.consent.OneTrustReceiver

internal class OneTrustReceiverObserver(
  private val context: AppCompatActivity,
  private val receiver: OneTrustReceiver,
  private val intentFilter: IntentFilter,
) : DefaultLifecycleObserver {
  override fun onCreate(owner: LifecycleOwner) {
    context.registerReceiver(receiver, intentFilter)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // Must pair with the registration in onCreate, since Android throws IllegalArgumentException
    // when unregistering a receiver that is not registered.
    context.unregisterReceiver(receiver)
  }
}
