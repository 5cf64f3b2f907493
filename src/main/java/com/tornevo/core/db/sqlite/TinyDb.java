/*
 * Keeps a small SQLite database with a downloads table and a notifications table, built from the
 * column-name constants below. The constructor opens the writable database at once, which makes
 * SQLiteOpenHelper run onCreate on first use or onUpgrade when the stored version is lower than
 * DATABASE_VERSION. It keeps that handle in db for getDownloadedPath and deleteAll.
 */
package com.tornevo.core.db.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TinyDb extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade drop and recreate both tables, so every stored row is
     * lost on upgrade.
     */
    private static final int DATABASE_VERSION = 11;
    private static final String DATABASE_NAME = "downloads_record";
    private static final String ITEM_ID = "item_id";
    private static final String ITEM_TYPE = "ItemType";

    private static String NOTIFICATION_TABLE = "Notifications";
    public static String TABLE_NAME = "download_table";

    private static final String TIME = "time";
    private static final String TITLE = "title";
    private static final String URL = "url";

    private static final String NOTIFICATION_TITLE = "notification_title";
    private static final String MESSAGE = "message";

    public static String UID = "uid ";
    public static String NAME = "title";
    public static String IMAGE_LINK = "image";
    public static String DOWNLOAD_LINK = "link"; // only for download link
    public static String SAVED_PATH = "path"; // save file path
    public static String IS_DOWNLOADED = "isdownload"; // download flag used
    public static String SAVE_FLAG = "save_flag"; // download flag used
    public static String TYPE = "type"; // download type used


    Context mcontext;

    SQLiteDatabase db;

    public TinyDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mcontext = context;
        db = this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
        db.execSQL(CREATE_NOTIFICATION_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME); // delete old table
        db.execSQL("DROP TABLE IF EXISTS " + NOTIFICATION_TABLE); // delete old table
        onCreate(db); // re-create our table
    }

    /**
     * Built once when the class loads, so the public name fields feed this statement only at that
     * moment.
     */
    static String CREATE_TABLE = " CREATE TABLE  " + TABLE_NAME + " ( " +
            UID + "  INTEGER PRIMARY KEY  AUTOINCREMENT  , " +
            NAME + " TEXT , " + IMAGE_LINK + " TEXT , " +
            DOWNLOAD_LINK + " TEXT , " + SAVED_PATH + " TEXT , " + IS_DOWNLOADED + " TEXT , " + SAVE_FLAG + " TEXT , " + TYPE + " TEXT ); ";

    public String getDownloadedPath(String downlaodlink) {
        // The table and column names are written out literally here and must match TABLE_NAME,
        // SAVED_PATH and DOWNLOAD_LINK; the link is bound as a parameter rather than joined into
        // the SQL.
        Cursor cursor = db.rawQuery("SELECT path FROM download_table WHERE link = ? LIMIT 1", new String[]{String.valueOf(downlaodlink)});

        // Returned as is when no row has this link.
        String path = "";
        if (cursor.moveToFirst()) {
            do {
                path = cursor.getString(cursor.getColumnIndex("path"));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return path;
    }

    public void deleteAll() {
        // Dropping and recreating, rather than deleting rows, rebuilds both tables empty and also
        // clears their AUTOINCREMENT counters.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME); // delete old table
        db.execSQL("DROP TABLE IF EXISTS " + NOTIFICATION_TABLE); // delete old table
        onCreate(db); // re-create our table
    }

    static String CREATE_NOTIFICATION_TABLE = " CREATE TABLE " + NOTIFICATION_TABLE + " ( " +
            UID + " INTEGER PRIMARY KEY AUTOINCREMENT , " + TITLE + " TEXT , " + MESSAGE + " TEXT , " + TIME + " TEXT , " + ITEM_TYPE + " TEXT , " + ITEM_ID + " TEXT , " + URL + " TEXT , " + NOTIFICATION_TITLE + " TEXT ); ";

}
