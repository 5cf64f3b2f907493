package com.tornevo.core.viewmodel;

import android.app.Application;
import android.database.Cursor;

import com.tornevo.core.db.sqlite.TinyDb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The notifications saved in the app's database.
 */
public class NotificationViewModel extends CustomViewModel {

    public NotificationViewModel(Application application) {
        super(application);
    }

    /**
     * Oldest first, one map per saved notification keyed by the column names of the Notifications
     * table (title, message, time, ItemType, item_id, url, notification_title).
     */
    public List<Map<String, String>> getNotificationEntityList() {
        List<Map<String, String>> notifications = new ArrayList<>();
        // A new helper on every call, closed in finally after the cursor.
        TinyDb tinyDb = new TinyDb(getApplication());
        // The cursor closes before the finally block runs, so the database is closed last.
        try (Cursor cursor = tinyDb.getReadableDatabase().rawQuery("SELECT * FROM Notifications ORDER BY uid", null)) {
            while (cursor.moveToNext()) {
                Map<String, String> notification = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every column is read as text; a SQL NULL stays null in the map.
                    notification.put(cursor.getColumnName(i), cursor.getString(i));
                }
                notifications.add(notification);
            }
        } finally {
            tinyDb.close();
        }
        return notifications;
    }
}
