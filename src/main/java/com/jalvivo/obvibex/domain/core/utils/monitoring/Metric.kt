/*
 * Maps each monitored metric to the fixed string used as its analytics name.
 */
package com.jalvivo.obvibex.domain.core.utils.monitoring

enum class Metric(val analyticsName: String) {
    NorteTix("personal_program"),
    NorteTixContent("personal_program_content"),
    RecommendedNorteTix("recommended_personal_program"),
    WorkoutCollections("workout_collections"),
}
