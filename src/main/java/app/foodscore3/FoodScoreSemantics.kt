package app.foodscore3

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The food score's value in the semantics tree (SetIntSemantics writes it); its name read from the key's. */
internal val foodScoreValueKey = SemanticsPropertyKey<Int>("foodScoreValueKey")
