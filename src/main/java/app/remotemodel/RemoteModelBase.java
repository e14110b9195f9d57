/*
 * Base value type whose equals, hashCode and toString work on three fixed null values rather than
 * on any instance state. Any two RemoteModelBase instances compare equal and share one hash code.
 * toString lists the keys modelName, baseModel and modelType, each followed by =null.
 */
package app.remotemodel;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_common.r_2;
import com.google.mlkit.common.sdkinternal.model.BaseModel;

import java.util.Arrays;
import java.util.EnumMap;

import com.google.android.gms.common.internal.Objects;
import singleton.StringBuilders;

public abstract class RemoteModelBase {
    static {
        new EnumMap<>(BaseModel.class);
        new EnumMap<>(BaseModel.class);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RemoteModelBase)) {
            return false;
        }
        // Each Objects.equal(null, null) is true, so any RemoteModelBase argument makes this
        // return true.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @Override // java.lang.Object
    @NonNull
    public final String toString() {
        // head is a sentinel whose key is never set; the loop starts at head.b, so only the three
        // named entries are printed.
        r_2 head = new r_2();
        r_2 nameEntry = new r_2();
        head.b = nameEntry;
        nameEntry.a = "modelName";
        r_2 baseModelEntry = new r_2();
        nameEntry.b = baseModelEntry;
        baseModelEntry.a = "baseModel";
        r_2 typeEntry = new r_2();
        baseModelEntry.b = typeEntry;
        typeEntry.a = "modelType";
        StringBuilder newBuilder = StringBuilders.newBuilder(32, "RemoteModel{");
        // The separator is empty before the first entry and a comma with a space after it, giving
        // modelName=null, baseModel=null, modelType=null after the prefix.
        String separator = "";
        for (r_2 entry = head.b; entry != null; entry = entry.b) {
            newBuilder.append(separator);
            separator = ", ";
            String key = entry.a;
            // A null key would print only the value, with no name and no equals sign.
            if (key != null) {
                newBuilder.append(key);
                newBuilder.append('=');
            }
            // StringBuilder.append with a null Object appends the text null.
            newBuilder.append((Object) null);
        }
        newBuilder.append('}');
        return newBuilder.toString();
    }
}
