/*
 * Zero-argument callback whose result depends on kind. Kind 0 sets a boolean Compose state to
 * false and returns Unit. Any other kind returns a File under the app's files directory for the
 * firmware update data store.
 */
package app.solrilor;

import androidx.compose.runtime.MutableState;

import com.jalvivo.obvibex.databracelets.repository.store.InterruptedFirmwareUpdateStageStore;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetOrFileAction implements Function0 {
    // 0: resets the flag, otherwise: builds the data store file
    public final int kind;
    public final Object target;

    public ResetOrFileAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                InterruptedFirmwareUpdateStageStore store = (InterruptedFirmwareUpdateStageStore) this.target;
                // Only builds the path object; no file or directory is created here.
                return new File(store.context.getFilesDir(), "datastore/firmware_update_data_store");
        }
    }
}
