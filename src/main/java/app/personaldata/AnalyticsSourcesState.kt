package app.personaldata

/**
 * There are exactly four states, so a when over this type stays exhaustive without else, and a new
 * state forces every such when to handle it.
 */
public sealed class AnalyticsSourcesState {
  /**
   * Ids of analytics not sent
   *
   * @property error exception
   */
  public data class AnalyticsSourcesError(
    public val error: Throwable,
  ) : AnalyticsSourcesState()

  /**
   * Ids of analytics request is ongoing
   */
  public data object AnalyticsSourcesSending : AnalyticsSourcesState() {
    public override fun toString(): String = "AnalyticsSourcesSending"
  }

  /**
   * Ids of analytics were sent completely
   */
  public data object AnalyticsSourcesSentCompletely : AnalyticsSourcesState() {
    public override fun toString(): String = "AnalyticsSourcesSentCompletely"
  }

  /**
   * Initial state, state before ids of analytics are sent
   */
  public data object Initial : AnalyticsSourcesState() {
    public override fun toString(): String = "Initial"
  }
}
