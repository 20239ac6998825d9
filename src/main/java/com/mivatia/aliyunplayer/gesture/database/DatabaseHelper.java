/*
 * Gives the app one shared SQLite helper for the database named Player_Download, created lazily
 * with double-checked locking on the class. When the database is first opened, onCreate builds a
 * single player_download_info table of download records. onUpgrade does nothing, so raising the
 * version leaves the existing schema untouched.
 */
package com.mivatia.aliyunplayer.gesture.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static int DATABASE_VERSION = 1;

    private static DatabaseHelper mInstance;

    public DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    public static DatabaseHelper getInstance(Context context) {
        if (null == mInstance) {
            synchronized (DatabaseHelper.class) {
                if (null == mInstance) {
                    // Only the context from the first call is kept, and later calls ignore their
                    // argument.
                    mInstance = new DatabaseHelper(context, "Player_Download",
                            DATABASE_VERSION);
                }
            }
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // "if not exists" makes a repeated create a no-op; id fills itself in, and every other
        // column is nullable.
        db.execSQL("create table if not exists player_download_info (id integer primary key autoincrement,vid text,"
                + "quality text,userid text,sectionid integer,sectionname text,chapterid integer,chaptername text,"
                + "courseid integer,coursename text,gradeid text,gradename text,videocover text,video_id text,"
                + "playauth text,title text,coverurl text,duration text,size text,progress integer,status integer,"
                + "path text,trackindex integer,format text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
