// Stand-in for OneSignal's com.onesignal.user.subscriptions.IPushSubscriptionObserver (com.onesignal:OneSignal),
// which the registry does not serve. The stand-in SDK never changes a subscription, so it calls no observer and the
// interface holds no members.
package com.onesignal.user.subscriptions

interface IPushSubscriptionObserver
