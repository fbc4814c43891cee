/*
 * Persists string responses under string keys in a local SQLite table. One shared instance comes
 * from getHelper, which also injects the preferences provider that clearTable needs.
 * insertOrUpdateCache and get do their work inside Observables that run on the io scheduler only
 * when subscribed. Both reach the table through getCachedValue, a parameter-bound lookup by key.
 * clearTable deletes all rows and resets three timestamps in shared preferences to 0.
 */
package com.SelraTia.deals.data.database.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;
import android.util.Log;

import com.SelraTia.deals.SelraTiaApp;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.cache.CacheObject;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ResponseCacheDatabaseHelper extends SQLiteOpenHelper
{

    public static final String CACHE_KEY = "key";
    public static final String CACHE_VALUE = "value";
    private static final String DATABASE_NAME = "cache.db";
    private static final String CACHE_TABLE = "response";
    /**
     * There is no unique constraint on key; one row per key holds only because insertOrUpdateCache
     * looks the key up before inserting.
     */
    private static final String CREATE_TABLE_CACHE = "create table response (key text,value text)";
    private static final int DATABASE_VERSION = 1;

    /**
     * Set once by getHelper and kept for the life of the process.
     */
    private static ResponseCacheDatabaseHelper instance;

    /**
     * The context must be the SelraTiaApp, since it is cast to inject the preferences
     * provider. Only the first caller's context is used.
     */
    public static synchronized ResponseCacheDatabaseHelper getHelper(Context context)
    {
        if (instance == null)
        {
            instance = new ResponseCacheDatabaseHelper(context);
            ((SelraTiaApp) context).inject(instance);
        }


        return instance;
    }

    private ResponseCacheDatabaseHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL(CREATE_TABLE_CACHE);
    }

    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Drops every cached response rather than migrating it.
        db.execSQL("DROP TABLE IF EXISTS " + CACHE_TABLE);
        onCreate(db);
    }

    /**
     * Empties the cache and zeroes three stored timestamps; each edit uses commit, so the writes
     * are done when this returns.
     */
    public void clearTable()
    {
        SQLiteDatabase db = getReadableDatabase();
        db.delete(CACHE_TABLE, null, null);
        // Reset the stored timestamps so the cleared responses are fetched again
        sharedPreferencesProvider.getSharedPreferences().edit().putLong("CATEGORY_STRUCTURE_INDEX_TIMESTAMP", 0).commit();

        sharedPreferencesProvider.getSharedPreferences().edit().putLong("RECOMM_FOR_YOU_COMP_TIMESTAMP", 0).commit();
        sharedPreferencesProvider.getSharedPreferences().edit().putLong("RECOMM_FOR_YOU_NON_COMP_TIMESTAMP", 0).commit();
    }

    @NonNull
    private CacheObject getCachedValueFromCursor(Cursor res, String key)
    {
        // Only the value column is read; the key comes from the caller, whose query already
        // matched it.
        CacheObject cacheObject = new CacheObject(key);
        cacheObject.setValue(res.getString(res.getColumnIndex(CACHE_VALUE)));
        return cacheObject;
    }

    /**
     * Upserts by key and emits true; any SQLiteException from the body reaches the subscriber as
     * an error, since nothing here catches it.
     */
    public Observable<Boolean> insertOrUpdateCache(CacheObject cacheObject) throws SQLiteException
    {
        return Observable
                .just(cacheObject)
                .flatMap(new Func1<CacheObject, Observable<? extends Boolean>>()
                {
                    @Override
                    public Observable<? extends Boolean> call(final CacheObject cache)
                    {


                        SQLiteDatabase db = getWritableDatabase();
                        // The lookup runs on the same io thread and decides between insert and
                        // update.
                        CacheObject existingCache = getCachedValue(cache.getKey());
                        ContentValues contentValues = getContentValues(cache);

                        if (existingCache == null)
                        {
                            db.insert(CACHE_TABLE, null, contentValues);
                        }
                        else
                        {
                            // Overwrites every row stored under this key.
                            db.update(CACHE_TABLE, contentValues, CACHE_KEY + " = ?",
                                    new String[] { cache.getKey() });
                        }


                        return Observable.just(true);

                    }
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    private CacheObject getCachedValue(String key)
    {
        Log.i("RxJavaThreadCache" + "READ", Thread.currentThread().getName());
        SQLiteDatabase db = this.getReadableDatabase();
        // The key is bound as an argument, so it is matched literally whatever characters it
        // contains.
        String query = "select * from " + CACHE_TABLE + " where " + CACHE_KEY + " = ?";
        String[] args = { key };
        Cursor res;
        res = db.rawQuery(query, args);
        // Only the first matching row is used.
        if (res != null && res.moveToFirst())
        {
            CacheObject cacheObject = getCachedValueFromCursor(res, key);
            closeCursor(res);

            return cacheObject;
        }
        else
        {
            closeCursor(res);
        }
        return null;
    }

    /**
     * Emits the cached string for key, or a single null when the key is absent, on an io thread
     * once subscribed.
     */
    public Observable<String> get(final String key) throws SQLiteException
    {
        return Observable
                .just(key)
                .flatMap(new Func1<String, Observable<String>>()
                {
                    @Override
                    public Observable<String> call(String key)
                    {

                        CacheObject cachedObject = getCachedValue(key);

                        return cachedObject != null ? Observable.just(cachedObject.getValue()) :
                                Observable.just(null);
                    }
                })
                .subscribeOn(Schedulers.io());
    }


    @NonNull
    private void closeCursor(Cursor res)
    {
        // Tolerates a null cursor, which getCachedValue may pass when rawQuery returned null.
        if (res != null && !res.isClosed())
        {
            res.close();
        }
    }

    @NonNull
    private ContentValues getContentValues(CacheObject cache)
    {
        ContentValues contentValues = new ContentValues();

        contentValues.put(CACHE_KEY, cache.getKey());
        // A null value is stored as SQL NULL and read back as null by get.
        contentValues.put(CACHE_VALUE, cache.getValue());

        return contentValues;
    }
}
