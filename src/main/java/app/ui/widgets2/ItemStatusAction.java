/*
 * Reads the captured item's downloadState when invoked and passes the item's resourceId to exactly
 * one of three callbacks. The callback is chosen by the state's subtype.
 */
package app.ui.widgets2;

import downloads.DownloadState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.course.viewstate.ResourceProps;

public final class ItemStatusAction implements Function0 {
    public final ResourceProps item;
    public final Function1 onLoading;
    public final Function1 onError;
    public final Function1 onSuccess;

    public ItemStatusAction(ResourceProps item, Function1 onLoading, Function1 onError, Function1 onSuccess) {
        this.item = item;
        this.onLoading = onLoading;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ResourceProps resourceProps = this.item;
        // Both values come from the one captured item before branching, so the chosen callback
        // receives that item's own id.
        DownloadState downloadState = resourceProps.downloadState;
        String resourceId = resourceProps.resourceId;
        // NotDownloaded goes to onLoading, Downloaded goes to onError, and Downloading goes to
        // onSuccess.
        if (downloadState instanceof DownloadState.NotDownloaded) {
            this.onLoading.invoke(resourceId);
        } else if (downloadState instanceof DownloadState.Downloaded) {
            this.onError.invoke(resourceId);
        } else {
            // Any other subtype throws NoWhenBranchMatchedException, and no callback runs.
            if (!(downloadState instanceof DownloadState.Downloading)) {
                throw new NoWhenBranchMatchedException();
            }
            this.onSuccess.invoke(resourceId);
        }
        return Unit.INSTANCE;
    }
}
