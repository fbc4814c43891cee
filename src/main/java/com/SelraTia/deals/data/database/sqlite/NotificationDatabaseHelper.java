/*
 * Keeps notification records in a local SQLite table and exposes most reads and writes as RxJava
 * Observables whose work runs on the io scheduler only once a caller subscribes. One shared
 * instance comes from getHelper, which also injects the global event bus used by the write paths.
 * The timestamp column serves as each row's identity: inserts and read-status changes first look
 * the row up by timestamp, then insert or update it. Inserts post a NotificationEvent, and both
 * write paths post a NotificationCountChangedEvent whose count comes from a separate
 * getUnreadNotificationCount subscription. After each insert the table is trimmed back to
 * MAX_NOTIFICATION_LIMIT rows, oldest timestamps first.
 */
package com.SelraTia.deals.data.database.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;
import android.util.Log;

import com.SelraTia.deals.SelraTiaApp;
import com.SelraTia.deals.data.model.event.NotificationCountChangedEvent;
import com.SelraTia.deals.data.model.event.NotificationEvent;
import com.SelraTia.deals.data.model.notifications.NotificationObject;
import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NotificationDatabaseHelper extends SQLiteOpenHelper
{
    /**
     * Row cap, checked after each insert.
     */
    private final int MAX_NOTIFICATION_LIMIT = 20;
    public static final String NOTIFICATIONS_COLUMN_TIMESTAMP = "timestamp";
    public static final String NOTIFICATIONS_COLUMN_READ_STATUS = "read";
    public static final String NOTIFICATIONS_COLUMN_DATA = "data";
    private static final String DATABASE_NAME = "notifications.db";
    private static final String NOTIFICATIONS_TABLE = "notifications";
    /**
     * Timestamps are stored as text and read status as 0 or 1; ordering by the text column matches
     * numeric order only while every timestamp has the same number of digits.
     */
    private static final String CREATE_TABLE_NOTIFICATIONS = "create table notifications " +
            "(timestamp text,read integer,data text)";


    /**
     * Raising this version makes onUpgrade drop the table, discarding every stored notification.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Set once by getHelper and never reset, so it lives for the whole process.
     */
    private static NotificationDatabaseHelper instance;

    private NotificationDatabaseHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that only one instance is built. The context must be the SelraTiaApp,
     * since it is cast to inject the bus. Later callers' contexts are ignored.
     */
    public static synchronized NotificationDatabaseHelper getHelper(Context context)
    {
        if (instance == null)
        {
            // bus stays null until the inject call below fills it, and the insert and read-status
            // paths post on it.
            instance = new NotificationDatabaseHelper(context);
            ((SelraTiaApp) context).inject(instance);
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Runs only when the database file is first created, triggered by the first
        // getReadableDatabase or getWritableDatabase call.
        db.execSQL(CREATE_TABLE_NOTIFICATIONS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // No migration: existing rows are dropped and the empty table is recreated.
        db.execSQL("DROP TABLE IF EXISTS " + NOTIFICATIONS_TABLE);
        onCreate(db);
    }


    public void clearTable()
    {
        // Removes every row but posts no count event, so bus listeners keep the previous unread
        // count until the next write.
        SQLiteDatabase db = getReadableDatabase();
        db.delete(NOTIFICATIONS_TABLE, null, null);
    }


    public Observable<Long> getUnreadNotificationCount()
    {

        // just(null) is only a trigger: the query inside flatMap runs on each subscription, on an
        // io thread, not when this method is called. It emits one count and then completes.
        return Observable.just(null)
                .flatMap(new Func1<Object, Observable<? extends Long>>()
                {
                    @Override
                    public Observable<? extends Long> call(Object object)
                    {
                        Log.i("RxJavaThreadNames" + "COUNT", Thread.currentThread().getName());
                        SQLiteDatabase db = getReadableDatabase();
                        // Unread rows are those stored with read = 0, matching how
                        // getContentValues writes isRead() false.
                        long numNotifications = DatabaseUtils.queryNumEntries(db, NOTIFICATIONS_TABLE, NOTIFICATIONS_COLUMN_READ_STATUS + " = ?", new String[]{"0"});

                        return Observable.just(numNotifications);
                    }
                }).subscribeOn(Schedulers.io());
    }


    /**
     * Upserts by timestamp and emits true on success, or false after logging an SQLiteException;
     * other exceptions reach the subscriber as errors, and results are delivered on the
     * computation scheduler.
     */
    public Observable<Boolean> insertOrUpdateNotification(final NotificationObject notification)
    {

        return Observable
                .just(notification)
                .flatMap(new Func1<NotificationObject, Observable<? extends Boolean>>()
                {
                    @Override
                    public Observable<? extends Boolean> call(NotificationObject notificationObject)
                    {
                        try
                        {
                            Log.i("RxJavaThreadNames" + "INSERT", Thread.currentThread().getName());
                            SQLiteDatabase db = getWritableDatabase();

                            // getNotification reads through the same helper, and its result alone
                            // decides between inserting a new row and overwriting the existing
                            // one.
                            NotificationObject existingNotification = getNotification(notification.getTimestamp());
                            ContentValues contentValues = getContentValues(notification);
                            if (existingNotification == null)
                            {
                                db.insert(NOTIFICATIONS_TABLE, null, contentValues);

                                // Counted after the insert, so the new row is included.
                                long numNotifications = DatabaseUtils.queryNumEntries(db, NOTIFICATIONS_TABLE);

                                // Drop the oldest notifications until the table is back within the limit
                                if (numNotifications > MAX_NOTIFICATION_LIMIT)
                                {
                                    Cursor cursor;
                                    // Rows come oldest first by the text order of timestamps, so
                                    // the row just inserted is itself deleted if its timestamp
                                    // sorts earliest.
                                    cursor = db.rawQuery("select * from " + NOTIFICATIONS_TABLE + " order by " + NOTIFICATIONS_COLUMN_TIMESTAMP + " ASC", null);
                                    cursor.moveToFirst();

                                    // Example: with a limit of 20 and 21 rows after the insert,
                                    // the first pass deletes the oldest cursor row and drops the
                                    // local count to 20, ending the loop; isAfterLast stops it
                                    // from running past the cursor.
                                    while (numNotifications > MAX_NOTIFICATION_LIMIT && !cursor.isAfterLast())
                                    {
                                        String deleteTimestamp = cursor.getString(cursor.getColumnIndex(NOTIFICATIONS_COLUMN_TIMESTAMP));

                                        db.delete(NOTIFICATIONS_TABLE, NOTIFICATIONS_COLUMN_TIMESTAMP + " = ?",
                                                new String[] { deleteTimestamp });
                                        Log.i("RxJavaThreadNames" + "DELETE", Thread.currentThread().getName());


                                        numNotifications--;
                                        cursor.moveToNext();
                                    }
                                    closeCursor(cursor);
                                }
                            }
                            else
                        {
                            // Updating leaves the row count unchanged, so this path needs no
                            // trimming.
                            db.update(NOTIFICATIONS_TABLE, contentValues, NOTIFICATIONS_COLUMN_TIMESTAMP + " = ?",
                                    new String[] { "" + notification.getTimestamp() });
                        }
                            // Posted from the worker thread running this flatMap, for both new and
                            // updated notifications.
                            bus.post(new NotificationEvent(notificationObject));

                            // A separate subscription that is not returned re-counts unread rows
                            // and posts the count, so the emitted true can reach the caller before
                            // NotificationCountChangedEvent is posted.
                            getUnreadNotificationCount()
                                    .observeOn(Schedulers.io())
                                    .subscribe(new Action1<Long>()
                                    {
                                        @Override
                                        public void call(Long count)
                                        {
                                            bus.post(new NotificationCountChangedEvent(count));
                                        }
                                    });

                            return Observable.just(true);

                        }
                        catch (SQLiteException exception)
                        {
                            // Only SQLiteException is caught; it is logged as non-fatal and turned
                            // into a false result instead of an error.
                            Crashlytics.logException(exception);
                            return Observable.just(false);
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
    }

    /**
     * Marks the row with this timestamp as read. Emits true also when no row matches (logged as a
     * non-fatal exception) or when the row is already read; the unread count is posted again only
     * when a row actually changes.
     */
    public Observable<Boolean> changeReadStatus(final long timestamp)
    {
        return Observable.just(timestamp)
                .flatMap(new Func1<Long, Observable<? extends Boolean>>()
                {
                    @Override
                    public Observable<? extends Boolean> call(Long aLong)
                    {
                        try
                        {
                            Log.i("RxJavaThreadNames" + "UPDATE", Thread.currentThread().getName());
                            SQLiteDatabase db = getWritableDatabase();

                            NotificationObject existingNotification = getNotification(timestamp);

                            if (existingNotification == null)
                            {
                                Crashlytics.logException(new Exception("Trying to modify a notification which doesn't exist"));
                            }
                            else if (!existingNotification.isRead())
                            {
                                // The whole row is rewritten from the loaded values, with only the
                                // read flag flipped.
                                existingNotification.setRead(true);
                                ContentValues contentValues = getContentValues(existingNotification);

                                db.update(NOTIFICATIONS_TABLE, contentValues, NOTIFICATIONS_COLUMN_TIMESTAMP + " = ?",
                                        new String[] { "" + timestamp });

                                getUnreadNotificationCount()
                                        .observeOn(Schedulers.io())
                                        .subscribe(new Action1<Long>()
                                        {
                                            @Override
                                            public void call(Long count)
                                            {
                                                bus.post(new NotificationCountChangedEvent(count));
                                            }
                                        });

                            }

                            return Observable.just(true);

                        }
                        catch (SQLiteException exception)
                        {
                            Crashlytics.logException(exception);
                            return Observable.just(false);
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
    }


    /**
     * Returns the first row whose timestamp matches, or null when none does; the number written
     * into the SQL is compared as text because the column has text affinity.
     */
    private NotificationObject getNotification(long timestamp)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "select * from " + NOTIFICATIONS_TABLE + " where " + NOTIFICATIONS_COLUMN_TIMESTAMP + "= " + timestamp;
        Cursor res;
        res = db.rawQuery(query, null);
        if (res != null && res.moveToFirst())
        {
            NotificationObject notification = getNotificationFromCursor(res);
            closeCursor(res);
            return notification;
        }
        else
        {
            closeCursor(res);
        }
        return null;
    }

    @NonNull
    private void closeCursor(Cursor res)
    {
        // Dereferences res, so callers must pass a non-null cursor.
        if (!res.isClosed())
        {
            res.close();
        }
    }

    /**
     * Filled by the injection adapter, during getHelper, with the bus bound under the GlobalBus
     * name.
     */
    @Inject
    @Named("GlobalBus")
    Bus bus;

    @NonNull
    private ContentValues getContentValues(NotificationObject notification)
    {
        ContentValues contentValues = new ContentValues();

        // Stored as the decimal string of the long; getNotificationFromCursor parses it back with
        // Long.parseLong.
        contentValues.put(NOTIFICATIONS_COLUMN_TIMESTAMP, "" + notification.getTimestamp());
        contentValues.put(NOTIFICATIONS_COLUMN_READ_STATUS, notification.isRead() ? 1 : 0);
        contentValues.put(NOTIFICATIONS_COLUMN_DATA, notification.getData());

        return contentValues;
    }

    @NonNull
    private NotificationObject getNotificationFromCursor(Cursor res)
    {
        NotificationObject notification = new NotificationObject();
        notification.setTimestamp(Long.parseLong(res.getString(res.getColumnIndex(NOTIFICATIONS_COLUMN_TIMESTAMP))));
        notification.setData(res.getString(res.getColumnIndex(NOTIFICATIONS_COLUMN_DATA)));
        // Only a stored 1 counts as read; any other value reads as unread.
        notification.setRead(res.getInt(res.getColumnIndex(NOTIFICATIONS_COLUMN_READ_STATUS)) == 1);
        return notification;
    }

    /**
     * Unlike the other operations, this runs synchronously on the caller's thread, returns the
     * number of rows removed and posts no bus events.
     */
    public Integer deleteNotification(String timestamp) throws SQLiteException
    {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.delete(NOTIFICATIONS_TABLE,
                NOTIFICATIONS_COLUMN_TIMESTAMP + " = ?", new String[] { timestamp });
    }


    /**
     * Emits all notifications newest first in one list; an empty table gives an empty list.
     */
    public Observable<ArrayList<NotificationObject>> getNotifications() throws SQLiteException
    {
        return Observable
                .just(null)
                .flatMap(new Func1<Object, Observable<? extends ArrayList<NotificationObject>>>()
                {
                    @Override
                    public Observable<? extends ArrayList<NotificationObject>> call(Object object)
                    {
                        ArrayList<NotificationObject> array_list = new ArrayList<>();
                        Cursor cursor;
                        Log.i("RxJavaThreadNames" + "READ", Thread.currentThread().getName());
                        SQLiteDatabase db = getReadableDatabase();

                        cursor = db.rawQuery("select * from " + NOTIFICATIONS_TABLE + " order by " + NOTIFICATIONS_COLUMN_TIMESTAMP + " DESC", null);
                        // On an empty result moveToFirst leaves the cursor after the last row, so
                        // the loop does not run.
                        cursor.moveToFirst();

                        while (!cursor.isAfterLast())
                        {
                            NotificationObject notification = getNotificationFromCursor(cursor);
                            array_list.add(notification);
                            cursor.moveToNext();
                        }
                        closeCursor(cursor);
                        return Observable.just(array_list);
                    }
                }).subscribeOn(Schedulers.io());
    }
}
