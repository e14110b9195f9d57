/*
 * Declares three coach chat source constants, with ordinals 0 to 2.
 */
package com.jalvivo.obvibex.reduxcore.telneto.source

enum class TelneToCoachChatSource {
    COACH, SNAP_YOUR_MEAL, PREMIUM_PACK_UPGRADE_OFFER
}
