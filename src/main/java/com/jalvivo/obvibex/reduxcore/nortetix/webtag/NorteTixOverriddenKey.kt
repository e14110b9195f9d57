package com.jalvivo.obvibex.reduxcore.nortetix.webtag

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro

/**
 * Each key maps to a program identifier string, and the referral entries take theirs from PridaTro's web tags.
 */
enum class NorteTixOverriddenKey(val value: String) {
  WALL_PILATES_LONG(value = "wall_pilates_female_default_long"),
  WALL_PILATES_YOUNG_LONG(value = "wall_pilates_young_female_default_long"),
  SOMATIC_274(value = "somatic_exercises_female_274"),
  SOMATIC_275(value = "somatic_exercises_female_275"),
  CALISTHENICS_FEMALE_301(value = "calisthenics_female_301"),
  HOME_PILATES_SENIOR_FEMALE_NO_EQUIPMENT(value = "home_pilates_senior_female_no_equipment"),
  HOME_PILATES_SENIOR_FEMALE_WITH_EQUIPMENT(value = "home_pilates_senior_female_with_equipment"),
  HOME_PILATES_YOUNG_FEMALE_NO_EQUIPMENT(value = "home_pilates_young_female_no_equipment"),
  HOME_PILATES_YOUNG_FEMALE_WITH_EQUIPMENT(value = "home_pilates_young_female_with_equipment"),
  HOME_PILATES_YOUNG_MALE_NO_EQUIPMENT(value = "home_pilates_young_male_no_equipment"),
  HOME_PILATES_YOUNG_MALE_WITH_EQUIPMENT(value = "home_pilates_young_male_with_equipment"),
  PILATES_CHAIR_MALE(value = "pilates_chair_male"),
  GYM_FEMALE(value = "gym_female"),
  GYM_MALE(value = "gym_male"),
  INDOOR_WALKING_FEMALE_WITHOUT_EQUIPMENT(value = "indoor_walking_female_without_equipment"),
  TREADMILL_YOUNG_MALE(value = "treadmill_young_male"),
  TREADMILL_SENIOR_MALE(value = "treadmill_senior_male"),
  TREADMILL_YOUNG_FEMALE(value = "treadmill_young_female"),
  TREADMILL_SENIOR_FEMALE(value = "treadmill_senior_female"),
  /**
   * Reuses PridaTro's referral web tag values instead of literals, so both always hold the same
   * referral strings.
   */
  REFERRAL_MALE(value = PridaTro.referralProgramMale.value),
  REFERRAL_FEMALE(value = PridaTro.referralProgramFemale.value),
}
