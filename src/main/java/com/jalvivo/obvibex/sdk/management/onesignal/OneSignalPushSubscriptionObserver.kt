package com.jalvivo.obvibex.sdk.management.onesignal

import com.onesignal.user.subscriptions.IPushSubscriptionObserver

/**
 * The observer the OneSignal proxy registers on the push subscription; nothing in the app reads a
 * subscription change, so it holds no handling.
 */
class OneSignalPushSubscriptionObserver : IPushSubscriptionObserver
