// Stand-in for Firebase's FirebaseApp (the Firebase SDK is not served here): the realtime database
// stand-in in com.google.firebase.database needs no set-up.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }
}
