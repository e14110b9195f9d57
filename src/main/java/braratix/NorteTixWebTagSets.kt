package braratix

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey

/**
 * Groups of web-tag and intensity-level keys compared as plain strings; each set is built once, on
 * first access to the object.
 */
internal object NorteTixWebTagSets {
    /**
     * Holds a single web tag value, unlike the key sets below.
     */
    val tripleWorkoutFemaleMainTags: Set<String> = setOf(PridaTro.tripleWorkoutFemaleMain.value)

    val gymFemaleKeys: Set<String> = setOf(
        NorteTixIntensityLevelKeys.GYM_FEMALE_BEGINNER.key,
        NorteTixIntensityLevelKeys.GYM_FEMALE_MEDIUM.key,
        NorteTixIntensityLevelKeys.GYM_FEMALE_ADVANCED.key
    )

    val homeGymFemaleOverriddenKeys: Set<String> =
        setOf(NorteTixOverriddenKey.HOME_GYM_FEMALE.value)

    /**
     * Includes the LONGER variants, so those keys also count as calisthenics female.
     */
    val calisthenicsFemaleKeys: Set<String> = setOf(
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_MEDIUM.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_ADVANCED.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER_LONGER.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_MEDIUM_LONGER.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_ADVANCED_LONGER.key
    )

    val taiChiMaleOverriddenKeys: Set<String> =
        setOf(NorteTixOverriddenKey.TAI_CHI_MALE.value)

    /**
     * Mixes an overridden key with intensity-level keys, so a membership check matches either
     * kind.
     */
    val chairWorkoutsSeniorMaleKeys: Set<String> = setOf(
        NorteTixOverriddenKey.CHAIR_WORKOUTS_SENIOR_MALE_NO_EQUIPMENT.value,
        NorteTixIntensityLevelKeys.CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_BEGINNER.key,
        NorteTixIntensityLevelKeys.CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_MEDIUM.key,
        NorteTixIntensityLevelKeys.CHAIR_WORKOUTS_SENIOR_MALE_NO_KIT_ADVANCED.key
    )

    val calisthenicsMaleEquipmentKeys: Set<String> = setOf(
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_BEGINNER.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_MEDIUM.key,
        NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_ADVANCED.key
    )

    /**
     * Holds both kit and no-kit levels, three of each.
     */
    val militaryFemaleKeys: Set<String> = setOf(
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_BEGINNER.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_MEDIUM.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_ADVANCED.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_BEGINNER.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_MEDIUM.key,
        NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_ADVANCED.key
    )
}
