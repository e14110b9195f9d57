/*
 * Builds the wellness More tab with BasicMoreTabItemMapper as its layout and five sections in a
 * fixed order: activity routine, nutrition routine, devices, referral and help center. Most
 * sections come from group builders, and only nutrition lists its items inline. The devices
 * section reuses DevicesGroup, so it offers just the band and the scale.
 */
package app.moretab.groups

import app.cache.factory.MoreTabItemsGroup
import app.cache.factory.MoreTabViewState
import client.plugins.ActivityRoutineGroup
import client.plugins.HelpCenterItems as HelpCenterSection
import app.moretab.groups.ReferralGroup
import com.jalvivo.obvibex.moretab.screens.MoreTabSection
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem.*
import moretab.items.BasicMoreTabItemMapper
import moretab.items.MoreTabItemBuilder as MoreTabLayout
import moretab2.MoreTabSectionBuilder

internal object WellnessMoreTabSections : MoreTabSectionProvider {

    override val layout: MoreTabLayout = BasicMoreTabItemMapper

    override fun buildGroups(
        state: MoreTabViewState
    ): List<MoreTabItemsGroup> = MoreTabSectionBuilder(state)
        .apply {
            addSection(MoreTabSection.YOUR_ACTIVITY_ROUTINE, ActivityRoutineGroup(1))
            // Nutrition candidates run CALORIE_TRACKER, FOOD, FASTING, WATER_TRACKER, each passed
            // through addItemIfVisible.
            addSection(MoreTabSection.YOUR_NUTRITION_ROUTINE) {
                addItemIfVisible(CALORIE_TRACKER)
                addItemIfVisible(FOOD)
                addItemIfVisible(FASTING)
                addItemIfVisible(WATER_TRACKER)
            }
            addSection(MoreTabSection.DEVICES_MENTAL, DevicesGroup)
            addSection(MoreTabSection.REFERRAL, ReferralGroup(2))
            addSection(MoreTabSection.HELP_CENTER, HelpCenterSection(2))
        }.sections.toList()
}
