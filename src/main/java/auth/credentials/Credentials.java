/*
 * Final credentials type whose constructor hands both strings unchanged to CredentialsBase.
 */
package auth.credentials;

import authbase.CredentialsBase;

public final class Credentials extends CredentialsBase {
    public Credentials(String str, String str2) {
        super(str, str2);
    }
}
