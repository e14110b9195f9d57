// Stand-in for OneSignal's com.onesignal.inAppMessages.InAppMessageActionUrlType (com.onesignal:OneSignal), the push
// SDK's kinds of in-app message link, which the registry does not serve; only its type is read by the app.
package com.onesignal.inAppMessages

enum class InAppMessageActionUrlType {
    IN_APP_WEBVIEW,
    BROWSER,
    REPLACE_CONTENT,
}
