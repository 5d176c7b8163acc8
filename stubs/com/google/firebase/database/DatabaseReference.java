// Small working replacement of the Firebase realtime database (the Firebase SDK is not served
// here): a path in the JSON file named by the system property firebase.database.file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private static final String FILE_PROPERTY = "firebase.database.file";
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the database file and hands the node at this reference's path to the listener on the
     * main thread, or reports onCancelled when the file is not set or can't be read or parsed.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String file = System.getProperty(FILE_PROPERTY);
        try {
            if (file == null) {
                throw new IOException("System property " + FILE_PROPERTY + " is not set");
            }
            Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
            }
            DataSnapshot snapshot = new DataSnapshot(node);
            main.post(() -> listener.onDataChange(snapshot));
        } catch (IOException | JSONException e) {
            DatabaseError error = new DatabaseError(e.getMessage());
            main.post(() -> listener.onCancelled(error));
        }
        return listener;
    }
}
