package app.onboarding.diet

import app.diet2.DietTip

internal class DietCategoryPredicate() : (DietTip) -> Boolean {
    override operator fun invoke(dietCategory: DietTip) : Boolean {
        // Only MainDietsOnb tips qualify a diet; other DietTip kinds never do.
        return dietCategory is DietTip.MainDietsOnb
    }
}
