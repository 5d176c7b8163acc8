// Stand-in for Firebase's DatabaseError (the Firebase SDK is not served here): why a read failed.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
