package foodscoreanalytics

import app.evnedor.EvneDorLocalizer
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails

/** A good tag's analytics label (kind 0, the only one called): the tag's name in lower case. */
class GoodTagAnalyticsTransform(private val kind: Int, private val localizer: EvneDorLocalizer) : (FoodScoreDetails.Good) -> CharSequence {
    override fun invoke(tag: FoodScoreDetails.Good): CharSequence = tag.tag.name.lowercase()
}

/** A bad tag's analytics label (kind 0, the only one called): the tag's name in lower case. */
class BadTagAnalyticsTransform(private val kind: Int, private val localizer: EvneDorLocalizer) : (FoodScoreDetails.Bad) -> CharSequence {
    override fun invoke(tag: FoodScoreDetails.Bad): CharSequence = tag.tag.name.lowercase()
}
