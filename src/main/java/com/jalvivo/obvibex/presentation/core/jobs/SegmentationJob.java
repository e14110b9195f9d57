/*
 * Runs a periodic background check of the user's segment through Android's JobScheduler.
 * SegmentationJobScheduler registers job id 1 for the given component, and the system later calls
 * onStartJob. That method injects the executor and starts its work asynchronously. Success ends
 * the job without a reschedule, failure ends it asking for one, and onStopJob cancels the
 * executor. The id tested in schedule must match the id built into JobInfo, or repeated calls
 * would replace the pending job.
 */
package com.jalvivo.obvibex.presentation.core.jobs;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.os.Build;

import com.jalvivo.obvibex.presentation.App;
import com.jalvivo.obvibex.presentation.core.managers.app.segmentation.SegmentationJobExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class SegmentationJob extends JobService {

    /**
     * The only instance, since the scheduler's constructor is private.
     */
    public static final SegmentationJobScheduler scheduler = new SegmentationJobScheduler();

    @Inject
    public SegmentationJobExecutor segmentationJobExecutor;

    @Override
    public boolean onStartJob(final JobParameters params) {
        // Injection must run before the executor field is read, or it would still be null.
        App.getInstance().getComponent().inject(this);
        segmentationJobExecutor.execute().b().a(new Action() {
            @Override
            public final void run() {
                timber.log.Timber.d("User segment checked!", new Object[0]);
                // Passing false tells JobScheduler the run succeeded and needs no retry.
                jobFinished(params, false);
            }
        }, new Consumer<Throwable>() {
            public final void onError(Throwable throwable) {
                timber.log.Timber.e("Could not update user segment: " + throwable.getMessage());
                // Passing true asks JobScheduler to retry under the backoff criteria set in
                // schedule.
                jobFinished(params, true);
            }

            @Override
            public void accept(Throwable throwable) {
                onError(throwable);
            }
        });

        // Returning true keeps the job alive until one of the callbacks above calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        segmentationJobExecutor.cancel();
        // Returning false means a stopped run is not rescheduled; the periodic schedule still
        // stands.
        return false;
    }

    public static final class SegmentationJobScheduler {

        public final void schedule(ComponentName componentName, JobScheduler jobScheduler, boolean fast) {
            List<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
            // The segmentation job is registered under id 1
            Collection<JobInfo> pendingSegmentationJobs = new ArrayList<>();
            // Skipping when a job with id 1 is already pending keeps the existing timing instead
            // of resetting it with a new schedule call.
            for (JobInfo it : allPendingJobs) {
                if (it.getId() == 1) {
                    pendingSegmentationJobs.add(it);
                }
            }

            if (!pendingSegmentationJobs.isEmpty()) {
                timber.log.Timber.d("Pending segmentation job found", new Object[0]);
                return;
            }

            long jitter;
            long periodMillis;
            // Fast mode runs every 15 minutes with 5 minutes of flex; otherwise it runs daily with
            // 1 hour of flex.
            if (fast) {
                periodMillis = TimeUnit.MINUTES.toMillis(15L);
                jitter = TimeUnit.MINUTES.toMillis(5L);
            } else {
                periodMillis = TimeUnit.DAYS.toMillis(1L);
                jitter = TimeUnit.HOURS.toMillis(1L);
            }

            JobInfo.Builder builder = new JobInfo.Builder(1, componentName);
            // The flex overload of setPeriodic exists only from API 24, so older devices get the
            // period alone.
            if (Build.VERSION.SDK_INT < 24) {
                builder.setPeriodic(periodMillis);
            } else {
                builder.setPeriodic(periodMillis, jitter);
            }

            builder.setBackoffCriteria(TimeUnit.HOURS.toMillis(1L), 1).setRequiredNetworkType(1).build();
            jobScheduler.schedule(builder.build());
        }

        private SegmentationJobScheduler() {
        }

    }
}
