package sleepscore;

import app.sleep.DailySleepProvider;
import dagger.internal.Factory;
import sleep.score.SleepScoreCalculator;

/**
 * The sleep dashboard graph's factory of the score calculator: each get() builds a new
 * SleepScoreCalculator over its own DailySleepProvider, as the other sleep factories build theirs.
 * Written from its callers alone.
 */
public class SleepScoreCalculatorFactory implements Factory {
    @Override
    public Object get() {
        return new SleepScoreCalculator(new DailySleepProvider());
    }
}
