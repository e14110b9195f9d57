/*
 * Builds, once in a static initializer, the GoogleSignInAccount for the fixed local_no_account
 * account of type com.google, granted only CalorieTrackerRepositoryImpl.FITNESS_SCOPE.
 * FitnessDataClient reads it for both of its API clients.
 */
package fitness.client;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import kf1.o_2;

public final class LocalAccount {
    public static final GoogleSignInAccount localAccount;

    static {
        // Reading this field makes sure dg1.c_2 is initialized first.
        int i = dg1.c_2.F;
        Account account = new Account("local_no_account", "com.google");
        Scope scope = CalorieTrackerRepositoryImpl.FITNESS_SCOPE;
        Scope[] scopeArr = new Scope[0];
        o_2.h(scope);
        // The HashSet removes duplicate scopes before they are copied into a list; the extra array
        // is empty, so the list holds exactly one scope.
        HashSet hashSet = new HashSet();
        hashSet.add(scope);
        hashSet.addAll(Arrays.asList(scopeArr));
        String name = account.name;
        o_2.e(name);
        // The account name fills two slots of the constructor.
        localAccount = new GoogleSignInAccount(3, null, null, name, null, null, null, 0L, name, new ArrayList(hashSet), null, null);
    }
}
