package com.jalvivo.obvibex.calorietracker.domain.entities

/** The meal types stand in domaincalories.models; callers of this package get the same class. */
typealias CalorieTrackerMealType = com.jalvivo.obvibex.domaincalories.models.CalorieTrackerMealType
