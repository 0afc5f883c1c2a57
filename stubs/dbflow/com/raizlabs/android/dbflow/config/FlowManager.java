// Stand-in for DBFlow written for this project: opens the app's SQLite database "nvidya.db".
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class FlowManager {
    private static SQLiteDatabase database;

    public static synchronized void init(Context context) {
        if (database != null) {
            database.close();
        }
        database = context.openOrCreateDatabase("nvidya.db", Context.MODE_PRIVATE, null);
    }

    public static synchronized SQLiteDatabase getDatabase() {
        return database;
    }
}
