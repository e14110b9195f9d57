// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
// (com.google.firebase:firebase-config, which the registry does not serve): one value of the config, read as
// its string form, the only member the app calls.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
