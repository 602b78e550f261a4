// Stands in for Firebase's FirebaseRemoteConfigInfo (com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    FirebaseRemoteConfigSettings getConfigSettings();
}
