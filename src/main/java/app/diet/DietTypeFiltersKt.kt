/*
 * Predicates that classify a numeric diet id by comparing it with the ids of specific DietType
 * entries.
 */
package app.diet

import com.jalvivo.obvibex.domaindiets.model.DietType

fun isDiabetic(dietId: Int): Boolean =
    dietId == DietType.DiabetesType1.id || dietId == DietType.DiabetesType2.id

/**
 * True for any id outside both types, including ids that match no DietType at all.
 */
fun isNotTraditionalEasyOrMenopausal(dietId: Int): Boolean =
    dietId != DietType.TraditionalEasy.id && dietId != DietType.Menopausal.id

fun isMenopausal(dietId: Int): Boolean =
    dietId == DietType.Menopausal.id
