package app.onboarding.badhabits

import com.jalvivo.obvibex.domainuser.models.BadHabit

// Unknown ids are skipped.
fun idsToBadHabits(ids: Set<Int>): Set<BadHabit> =
  ids.mapNotNull { id -> BadHabit.entries.find { it.id == id } }.toSet()
