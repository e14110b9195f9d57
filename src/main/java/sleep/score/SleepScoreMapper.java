package sleep.score;

import sleepscore.SleepScoreCalculatorFactory;

/**
 * The score calculator's factory under the name the sleep dashboard's subcomponent builds
 * ({@code new SleepScoreMapper()}) and hands to the mapper factories, which take it as a
 * {@link SleepScoreCalculatorFactory}. Written from its callers alone.
 */
public final class SleepScoreMapper extends SleepScoreCalculatorFactory {
}
