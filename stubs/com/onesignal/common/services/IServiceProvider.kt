// Stand-in for OneSignal's com.onesignal.common.services.IServiceProvider (com.onesignal:OneSignal), the push SDK's
// service registry, which the registry does not serve. The app only casts the SDK to it; it holds no members.
package com.onesignal.common.services

interface IServiceProvider
