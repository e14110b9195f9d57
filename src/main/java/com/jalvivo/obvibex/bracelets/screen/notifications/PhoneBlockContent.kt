/*
 * Renders the phone notifications section with an SMS card and a call card. Both cards are marked
 * as coming soon, and their taps go to the callbacks given at construction.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

class PhoneBlockContent(
    private val onSmsClick: () -> Unit,
    private val onCallClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        padding: LazyItemScope,
    ) {
        PhoneNotificationsSection(
            title = stringResource(R.string.band_notifications_phone_block_title).uppercase(),
            smsTitle = stringResource(R.string.band_notifications_phone_block_sms_title),
            smsClickableBlockAvailability = ClickableCardAvailability.SOON,
            callTitle = stringResource(R.string.band_notifications_phone_block_call_title),
            callClickableBlockAvailability = ClickableCardAvailability.SOON,
            onSmsClick = onSmsClick,
            onCallClick = onCallClick
        )
    }
}
