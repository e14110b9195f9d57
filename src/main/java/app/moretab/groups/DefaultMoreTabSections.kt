/*
 * Builds the default More tab as five sections in a fixed order: devices, progress, power-ups,
 * referral and help center. Inline items go through addItemIfVisible on a MoreTabSectionBuilder
 * made from the view state, while power-ups and help center are delegated to group builders. The
 * sections are returned as a list, and MoreTabItemMapper serves as the layout.
 */
package app.moretab.groups

import app.cache.factory.MoreTabItemsGroup
import app.cache.factory.MoreTabViewState
import client.plugins.HelpCenterItems
import com.jalvivo.obvibex.moretab.screens.MoreTabSection
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem.*
import moretab.items.MoreTabItemMapper
import moretab.items.MoreTabItemBuilder as MoreTabLayout
import moretab2.MoreTabSectionBuilder

internal object DefaultMoreTabSections : MoreTabSectionProvider {

    override val layout: MoreTabLayout = MoreTabItemMapper

    override fun buildGroups(
        state: MoreTabViewState
    ): List<MoreTabItemsGroup> = MoreTabSectionBuilder(state)
        .apply {
            addSection(MoreTabSection.DEVICES) {
                addItemIfVisible(PILATES_KIT)
                addItemIfVisible(SCULPT_RECOVERY_KIT)
                addItemIfVisible(PILATES_POWER_KIT)
                addItemIfVisible(PILATES_SCULPT_KIT)
                addItemIfVisible(PILATES_STUDIO_KIT)
                addItemIfVisible(CHAIR_YOGA_KIT)
                addItemIfVisible(MINI_REFORMER_KIT)
                addItemIfVisible(CALISTHENICS_KIT)
                addItemIfVisible(CALISTHENICS_IVORY_KIT)
                addItemIfVisible(SOMATIC_KIT)
                addItemIfVisible(STRETCHING_KIT)
                addItemIfVisible(WALKING_KIT)
                addItemIfVisible(FULL_BODY_KIT)
                addItemIfVisible(BETTER_ME_BAND)
                addItemIfVisible(BETTER_ME_SCALE)
            }
            addSection(MoreTabSection.YOUR_PROGRESS) {
                addItemIfVisible(SNAP_YOUR_MEAL)
                // STATISTICS is offered exactly once: second, right after SNAP_YOUR_MEAL, when
                // isFeatureVisible is true, and after WALK otherwise. For example, with the flag
                // false the candidates run SNAP_YOUR_MEAL, PERIOD_TRACKER, CALORIE_TRACKER,
                // WATER_TRACKER, WALK, STATISTICS, FASTING.
                if (state.isFeatureVisible) {
                    addItemIfVisible(STATISTICS)
                }
                addItemIfVisible(PERIOD_TRACKER)
                addItemIfVisible(CALORIE_TRACKER)
                addItemIfVisible(WATER_TRACKER)
                addItemIfVisible(WALK)
                // Mirror of the check above; the two conditions are exact opposites, so only one
                // branch runs.
                if (!state.isFeatureVisible) {
                    addItemIfVisible(STATISTICS)
                }
                addItemIfVisible(FASTING)
            }
            addSection(MoreTabSection.YOUR_POWER_UPS, PowerUpsGroup(state = state))
            addSection(MoreTabSection.REFERRAL) {
                addItemIfVisible(INVITE_FRIEND)
            }
            addSection(MoreTabSection.HELP_CENTER, HelpCenterItems(1))
        }.sections.toList()
}
