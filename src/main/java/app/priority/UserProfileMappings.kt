package app.priority

import fitness.FitnessLevel
import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.obvibex.usercommon.sections.fitnesslevel.FitnessLevelItem

/**
 * Maps user focus zones to stable keys.
 * Keys:
 * - arms, butt, chest, belly, legs, back, full_body
 */
public fun List<SolreDex>.toSolreDexKeys(): List<String> = map { zone ->
    when (zone) {
        SolreDex.Arms -> "arms"
        SolreDex.Butt -> "butt"
        SolreDex.Chest -> "chest"
        SolreDex.Belly -> "belly"
        SolreDex.Legs -> "legs"
        SolreDex.Back -> "back"
        SolreDex.FullBody -> "full_body"
    }
}

/**
 * Maps physical limitations to stable keys.
 * Keys:
 * - none, back, knee, mobility, other, gl_status1, gl_status2, recovery, null
 */
public fun List<EltaLio>.toLimitationKeys(hideGlucoseStatus: Boolean): List<String> = map { limitation ->
    when (limitation) {
        EltaLio.NONE -> "none"
        EltaLio.BACK_PAIN -> "back"
        EltaLio.KNEE_PAIN -> "knee"
        // Several limitations share one key, so duplicates can appear; the output always has the
        // input's size.
        EltaLio.LIMITED_MOBILITY,
        EltaLio.PROSTHETICS_ARMS,
        EltaLio.PROSTHETICS_LEGS -> "mobility"

        EltaLio.OTHER -> "other"

        // With hideGlucoseStatus set, diabetes entries become the literal string "null", the same
        // key as unmapped limitations.
        EltaLio.DIABETES_TYPE_1 -> if (hideGlucoseStatus) "null" else "gl_status1"
        EltaLio.DIABETES_TYPE_2 -> if (hideGlucoseStatus) "null" else "gl_status2"

        EltaLio.MENISCUS_RECOVERY,
        EltaLio.ANKLE_SPRAIN_RECOVERY,
        EltaLio.CAST_REMOVING_RECOVERY -> "recovery"

        else -> "null"
    }
}

/**
 * Maps main goal to a stable key.
 * Keys:
 * - lose, gain, keep, or lowercase fallback
 */
public fun MainGoal.toGoalKey(): String = when (this) {
    // Other goals fall back to the lowercased enum name, so renaming an entry changes its key.
    MainGoal.LOSE_WEIGHT -> "lose"
    MainGoal.GAIN_WEIGHT -> "gain"
    MainGoal.KEEP_FIT -> "keep"
    else -> this.name.lowercase()
}

/**
 * Maps/normalizes fitness level to a bucket and stable key.
 * Also updates FitnessLevelItem.<bucket>.value = fitnessLevel.value * 100
 * Keys:
 * - advanced, medium, pre_medium, newbie
 */
public fun FitnessLevel.updateFitnessLevel(): String {
    val fitnessLevel = this
    // first throws NoSuchElementException when no entry has a matching id.
    val bucket = FitnessLevelItem.entries.first { item ->
        fitnessLevel::class == item.fitnessLevel::class
    }
    // Writes into the shared entry's fitnessLevel, visible to every reader of that entry; e.g.
    // 0.75 becomes 75.
    bucket.fitnessLevel.value = fitnessLevel.value * 100

    return when (bucket) {
        FitnessLevelItem.ADVANCED -> "advanced"
        FitnessLevelItem.MEDIUM -> "medium"
        FitnessLevelItem.PRE_MEDIUM -> "pre_medium"
        FitnessLevelItem.NEWBIE -> "newbie"
    }
}
