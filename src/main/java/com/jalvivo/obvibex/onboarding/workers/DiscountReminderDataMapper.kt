package com.jalvivo.obvibex.onboarding.workers

import android.content.Context
import com.jalvivo.obvibex.domain.core.utils.preferences.Preferences
import com.jalvivo.obvibex.pushes.service.NotificationsHelper

/**
 * Makes the discount reminder from the notifications helper, the preferences and the context.
 * Its only caller, LocalPushDiscountReminderWorker, tells no more than this form: it reads no
 * result, and no discount reminder push stands in the notifications helper or the resources.
 */
internal object DiscountReminderDataMapper {

    fun create(notificationsHelper: NotificationsHelper, preferences: Preferences, context: Context) = Unit
}
