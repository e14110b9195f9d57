/*
 * Holds one CaltaTix row: its id, training type, title and image URL.
 */
package app.database.entities

import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity

data class CaltaTixEntity(
    val id: Int,
    val kind: TrainingTypeEntity,
    val title: String,
    val imageUrl: String
)
