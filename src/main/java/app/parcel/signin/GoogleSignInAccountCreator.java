/*
 * Rebuilds a GoogleSignInAccount from a Parcel. It reads tagged fields in a loop until the data
 * position reaches an end offset, sends each field to a typed reader by its id, and passes the
 * collected values to the constructor. newArray supplies the typed array for parcelled arrays.
 */
package app.parcel.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

// Parcelable.Creator implementation for GoogleSignInAccount
public final class GoogleSignInAccountCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value bounds the read loop below, so it acts as the end position of this
        // object's data, not a count of fields.
        int fields = SafeParcelReader.u(parcel);
        // Fields absent from the parcel keep these nulls and zeros; for example, a parcel without
        // id 10 gives the account a null scope list.
        ArrayList grantedScopes = null;
        Uri photoUrl = null;
        String email = null;
        String displayName = null;
        String givenName = null;
        String familyName = null;
        String serverAuthCode = null;
        String idToken = null;
        String accessToken = null;
        String extraName = null;

        long expirationSeconds = 0;
        int versionCode = 0;

        while (parcel.dataPosition() < fields) {
            int field = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id, while the full header int
            // still goes to each reader; a repeated id overwrites the earlier value.
            switch ((char) field) {
                case 1:
                    versionCode = SafeParcelReader.o(parcel, field);
                    break;

                case 2:
                    accessToken = SafeParcelReader.createString(parcel, field);
                    break;

                case 3:
                    idToken = SafeParcelReader.createString(parcel, field);
                    break;

                case 4:
                    email = SafeParcelReader.createString(parcel, field);
                    break;

                case 5:
                    displayName = SafeParcelReader.createString(parcel, field);
                    break;

                case 6:
                    photoUrl = SafeParcelReader.createParcelable(parcel, field, Uri.CREATOR);
                    break;

                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, field);
                    break;

                case 8:
                    expirationSeconds = SafeParcelReader.readLong(parcel, field);
                    break;

                case 9:
                    familyName = SafeParcelReader.createString(parcel, field);
                    break;

                case 10:
                    grantedScopes = SafeParcelReader.createTypedList(parcel, field, Scope.CREATOR);
                    break;

                case 11:
                    givenName = SafeParcelReader.createString(parcel, field);
                    break;

                case 12:
                    extraName = SafeParcelReader.createString(parcel, field);
                    break;

                // Ids outside 1 to 12 are passed to t and change none of the locals.
                default:
                    SafeParcelReader.t(parcel, field);
                    break;
            }
        }

        SafeParcelReader.k(parcel, fields);

        // Argument order follows field ids 1 to 12, so a new field needs both a matching case and
        // a constructor position.
        return new GoogleSignInAccount(
                versionCode,
                accessToken,
                idToken,
                email,
                displayName,
                photoUrl,
                serverAuthCode,
                expirationSeconds,
                familyName,
                grantedScopes,
                givenName,
                extraName);
    }

    @Override
    public final Object[] newArray(int size) {
        // Elements start as null, and a negative size throws NegativeArraySizeException.
        return new GoogleSignInAccount[size];
    }
}
