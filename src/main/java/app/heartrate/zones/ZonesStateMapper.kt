/*
 * Turns the global app state into HeartRateZonesState, and in its other mode writes a chosen delay
 * option into a text state. In mode 0 it reads the user's date of birth, the locale settings and
 * the formatter's localization and time providers. From these it derives one base number and
 * builds six zone descriptions in fixed order, from resting to peak, each with an icon, title,
 * label, description and bpm range. The back action comes from analyzeNavigateBack. Without a
 * loaded date of birth it yields Initial.
 */
package app.heartrate.zones

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateZoneType
import com.jalvivo.workoutme.R
import app.domain.model.yearsBetween
import devicesettings.LocaleSettingsState
import app.heartrate.stats.HeartRateZonesExplainerViewStateMapper as HeartRateZoneTextFormatter
import app.heartrate.stats.analyzeNavigateBack
import java.time.LocalDate
import java.util.Locale
import app.statschart.ChartLabelFormatter.formatAtMostHalf
import app.statschart.ChartLabelFormatter.formatRange50Percent
import app.statschart.ChartLabelFormatter.formatRange60Percent
import app.statschart.ChartLabelFormatter.formatRange70Percent
import app.statschart.ChartLabelFormatter.formatRange80Percent
import app.statschart.ChartLabelFormatter.formatRange90Percent
import app.chat.factory.GlobalState
import debugpanel.workerinterval2.delayOptions
import profilesync.LoadState
import actions.ActionFlow

// Index 0 maps the global state to the explainer state; any other index stores the chosen delay option as text.
public class ZonesStateMapper(
  public val arity: Int,
  private val args: Any,
) : Function1<Any?, Any?> {
  /**
   * The branch depends only on arity, which is fixed at construction; HeartRateZonesStoreFactory
   * passes 0 and a formatter, so the store's mapping always takes the first branch.
   */
  public override operator fun invoke(p1: Any?): Any? = when (arity) {
    0 -> {
      // These casts throw ClassCastException if args is not the formatter or p1 is not a
      // GlobalState.
      val formatter: HeartRateZoneTextFormatter = args as HeartRateZoneTextFormatter
      val global: GlobalState = p1 as GlobalState
      // The labeled run lets the elvis on the date-of-birth lookup return Initial as the result of
      // the whole block.
      run invoke@{
        val userState = global.userState.userPropertiesState
        val localeSettings = global.deviceSettingsState.localeSettingsState
        val provider = formatter.localizationProvider
        // Initial comes back when user properties are not Loaded, the user is null, or no date of
        // birth is set; StateContent then draws nothing.
        val dateOfBirth: LocalDate = (if (userState is LoadState.Loaded) userState else null)?.user?.dateOfBirth ?:
            return@invoke HeartRateZonesState.Initial
        // 220 minus the age gives the estimated maximum heart rate
        val ageInYears: Int = 220 - dateOfBirth.yearsBetween(formatter.timeProvider.getLocalDate())
        // The bpm unit string is fetched once and appended to all six ranges.
        val bpm = provider.getString(R.string.bracelets_my_band_heart_rate_bpm)
        // A custom locale is used only when the settings hold one; otherwise the system default
        // applies. The chosen locale goes to every range formatter.
        val loc = (if (localeSettings is LocaleSettingsState.CustomLocale) localeSettings else null)?.locale ?: Locale.getDefault()
        // The loader is built once per mapping and becomes the back-click action, which the top
        // bar's back button and BackClickedLambda invoke.
        val explainerLoader = analyzeNavigateBack(formatter)
        // List order is screen order. Each range passes the same value, ageInYears (220 minus the
        // age), to a different formatter with the locale, then adds a space and the bpm string.
        // For example, if yearsBetween gives 30, every zone is formatted from 190. The integers in
        // each description are format arguments for that string resource.
        HeartRateZonesState.Available(
          heartRateZoneDescriptions = listOf(
            HeartRateZoneDescription(
              iconRes = R.drawable.ic_sleep_band_card,
              title = formatter.formatZoneWithName(
                zone = HeartRateZoneType.RESTING.number,
                name = provider.getString(R.string.heart_rate_stats_dashboard_resing_zone)
              ),
              zoneLabel = formatter.formatYourZone(HeartRateZoneType.RESTING),
              description = provider.getString(
                id = R.string.heart_rate_stats_dashboard_resing_zone_description,
                args = *arrayOf<Any>(50, 60, 100)
              ),
              range = formatAtMostHalf(ageInYears, loc) + " $bpm"
            ), HeartRateZoneDescription(
              iconRes = R.drawable.ic_recovery_zone,
              title = formatter.formatZoneWithName(
                zone = HeartRateZoneType.RECOVERY.number,
                name = provider.getString(R.string.heart_rate_stats_dashboard_recovery_zone)
              ),
              zoneLabel = formatter.formatYourZone(HeartRateZoneType.RECOVERY),
              description = provider.getString(
                id = R.string.heart_rate_stats_dashboard_recovery_zone_description,
                args = *arrayOf<Any>(50, 60)
              ),
              range = formatRange50Percent(ageInYears, loc) + " $bpm"
            ), HeartRateZoneDescription(
              iconRes = R.drawable.ic_fat_burning_zone,
              title = formatter.formatZoneWithName(
                zone = HeartRateZoneType.FAT_BURNING.number,
                name = provider.getString(R.string.heart_rate_stats_dashboard_fat_burning_zone)
              ),
              zoneLabel = formatter.formatYourZone(HeartRateZoneType.FAT_BURNING),
              description = provider.getString(
                id = R.string.heart_rate_stats_dashboard_fat_burning_zone_description,
                args = *arrayOf<Any>(60, 70, 85)
              ),
              range = formatRange60Percent(ageInYears, loc) + " $bpm"
            ), HeartRateZoneDescription(
              iconRes = R.drawable.ic_cardio_zone,
              title = formatter.formatZoneWithName(
                zone = HeartRateZoneType.CARDIO.number,
                name = provider.getString(R.string.heart_rate_stats_dashboard_cardio_zone)
              ),
              zoneLabel = formatter.formatYourZone(HeartRateZoneType.CARDIO),
              description = provider.getString(
                id = R.string.heart_rate_stats_dashboard_cardio_zone_description,
                args = *arrayOf<Any>(70, 80)
              ),
              range = formatRange70Percent(ageInYears, loc) + " $bpm"
            ), HeartRateZoneDescription(
              iconRes = R.drawable.ic_intense_zone,
              title = formatter.formatZoneWithName(
                zone = HeartRateZoneType.INTENSE.number,
                name = provider.getString(R.string.heart_rate_stats_dashboard_intense_zone)
              ),
              zoneLabel = formatter.formatYourZone(HeartRateZoneType.INTENSE),
              description = provider.getString(
                id = R.string.heart_rate_stats_dashboard_intense_zone_description,
                args = *arrayOf<Any>(80, 90)
              ),
              range = formatRange80Percent(ageInYears, loc) + " $bpm"
            ), HeartRateZoneDescription(
              iconRes = R.drawable.ic_peak_zone,
              title = formatter.formatZoneWithName(zone =  HeartRateZoneType.PEAK.number, name =  provider.getString(R.string.heart_rate_stats_dashboard_peak_zone)),
              zoneLabel = formatter.formatYourZone(HeartRateZoneType.PEAK),
              description = provider.getString(R.string.heart_rate_stats_dashboard_peak_zone_description, 90, 100),
              range = formatRange90Percent(ageInYears, loc) + " $bpm"
            )
          ), ActionFlow(
            dependsOn = null,
            action = explainerLoader
          )
        )}
    }
    else -> {
      // The cast is unchecked for the type argument, so only the MutableState type itself is
      // verified here.
      val bpmText: MutableState<String?> = args as MutableState<String?>
      // p1 must be an Int index into delayOptions; an index outside its bounds throws.
      val i: Int = p1 as Int
      // The option is stored as whole-number text, and the branch returns Unit as the Function1
      // result.
      bpmText.value = delayOptions[i].toInt().toString()
      Unit
    }
  }
}
