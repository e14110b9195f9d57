/*
 * Holds a diet's id, name, icons, languages and DietTip categories.
 */
package app.diet2

data class Diet(
    val id: Int,
    val name: String,
    val icon: String,
    val iconResId: Int,
    val languages: List<String>,
    val categories: List<DietTip>
)
