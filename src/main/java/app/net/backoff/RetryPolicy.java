/*
 * Tracks consecutive request failures and the earliest time the next request may be sent.
 * updateBackoff records each response code and either clears the count or sets a retry time.
 * isRequestAllowed compares the current time with that retry time. Both methods lock on the
 * instance.
 */
package app.net.backoff;

import app.consents.ConsentsViewModel;
import app.repository.CalorieTrackerRepositoryImpl;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryPolicy {
    public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public final ConsentsViewModel clock;
    public int failureCount;
    public long retryAfterMillis;

    /**
     * Creates the shared CalorieTrackerRepositoryImpl and ConsentsViewModel instances if they are
     * still null, then keeps the view model as clock.
     */
    public RetryPolicy() {
        if (CalorieTrackerRepositoryImpl.instance == null) {
            Pattern pattern = ConsentsViewModel.formatPattern;
            CalorieTrackerRepositoryImpl.instance = new CalorieTrackerRepositoryImpl();
        }
        CalorieTrackerRepositoryImpl repository = CalorieTrackerRepositoryImpl.instance;
        if (ConsentsViewModel.instance == null) {
            ConsentsViewModel.instance = new ConsentsViewModel(repository);
        }
        this.clock = ConsentsViewModel.instance;
    }

    public final synchronized boolean isRequestAllowed() {
        // With a failure count of 0, requests are always allowed. Otherwise they are blocked until
        // the current time passes retryAfterMillis.
        if (this.failureCount != 0) {
            this.clock.timeSource.getClass();
            long now = System.currentTimeMillis();
            if (now <= this.retryAfterMillis) {
                return false;
            }
        }
        return true;
    }

    public final synchronized void updateBackoff(int responseCode) {
        boolean retryable = true;
        // Any 2xx code, and also 401 and 404, clears the failure count. retryAfterMillis is left
        // unchanged, but isRequestAllowed ignores it while the count is 0.
        boolean success = (200 <= responseCode && responseCode < 300) || responseCode == 401 || responseCode == 404;
        if (success) {
            synchronized (this) {
                this.failureCount = 0;
            }
        } else {
            int failures = this.failureCount + 1;
            this.failureCount = failures;
            long waitDuration;
            synchronized (this) {
                // Rate limiting and server errors back off exponentially up to half an hour; other failures wait a day.
                if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                    retryable = false;
                }
                if (retryable) {
                    // Both parts are in milliseconds, and the jitter adds 0 to 999. After 3
                    // failures the wait is 8 plus up to 999 ms. The 1,800,000 ms cap only applies
                    // from the 21st failure on, when 2^21 = 2,097,152 exceeds it.
                    double exponential = Math.pow(2.0d, (double) failures);
                    this.clock.getClass();
                    double candidate = exponential + (long) (Math.random() * 1000.0d);
                    waitDuration = (long) Math.min(candidate, HALF_HOUR_MILLIS);
                } else {
                    waitDuration = DAY_MILLIS;
                }
            }
            this.clock.timeSource.getClass();
            this.retryAfterMillis = System.currentTimeMillis() + waitDuration;
        }
    }
}
