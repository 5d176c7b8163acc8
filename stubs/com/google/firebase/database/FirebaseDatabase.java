// Small working replacement of the Firebase realtime database (the Firebase SDK is not served
// here): the database's content is the JSON file named by the system property
// firebase.database.file.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
