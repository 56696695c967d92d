/*
 * Opens one shared SQLite database, fills the formula table with its fixed rows when the file is
 * first created, and reads and writes progress rows per category, formula and level. getInstance
 * gives the single object. open must run before any query, since the queries use the database
 * field it sets. close ends that connection for every user of the instance.
 */
package com.dalmenix.mathtrick.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalmenix.mathtrick.model.ProgressModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite database: the formula table (each trick's category and picture) and the
 * progress table (each level's recorded progress). Created on first use.
 */
public class DatabaseAccess {

    /**
     * The first formula of each category, in the order of ExcerciseData.getCategoryList; the last
     * category runs to formula 106.
     */
    private static final int[] FIRST_FORMULA = {1, 3, 6, 40, 57, 74, 83, 89};
    private static final int FORMULA_COUNT = 106;
    private static DatabaseAccess instance;
    private final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        // This is version 1 with an empty onUpgrade, so onCreate runs only when the file does not
        // exist yet.
        openHelper = new SQLiteOpenHelper(context, "mathtrick.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE formula (id INTEGER PRIMARY KEY, category_id INTEGER, image TEXT)");
                // The progress ids are TEXT, so getProgress and updateProgressData match them as
                // strings.
                db.execSQL("CREATE TABLE progress (category_id TEXT, formula_id TEXT, level_no INTEGER, progress INTEGER)");
                int category = 0;
                for (int id = 1; id <= FORMULA_COUNT; id++) {
                    // Moves to the next category when id reaches that category's first formula.
                    // Ids 1-2 get category 0, ids 3-5 get category 1, and from 89 on they get
                    // category 7. The length check keeps the index inside the array after the last
                    // category.
                    if (category + 1 < FIRST_FORMULA.length && id == FIRST_FORMULA[category + 1]) {
                        category++;
                    }
                    // Categories are stored from 0, while the picture name counts from 1, so
                    // category 0 uses images/category_1.png.
                    db.execSQL("INSERT INTO formula VALUES (?, ?, ?)",
                            new Object[]{id, category, "images/category_" + (category + 1) + ".png"});
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            // The application context outlives any one screen that asks for the instance.
            instance = new DatabaseAccess(context.getApplicationContext());
        }
        return instance;
    }

    public void open() {
        database = openHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    public int getCatId(int formula_id) {
        try (Cursor cursor = database.rawQuery("SELECT category_id FROM formula WHERE id = ?", new String[]{String.valueOf(formula_id)})) {
            // Returns 0 when no formula has the id.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public String getImage(int formula_id) {
        try (Cursor cursor = database.rawQuery("SELECT image FROM formula WHERE id = ?", new String[]{String.valueOf(formula_id)})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public List<ProgressModel> getProgressLevels(String category_id, String formula_id) {
        // Without an order, the rows come in SQLite's own order.
        return getProgress(category_id, formula_id, null);
    }

    /**
     * The level grid's rows, by level.
     */
    public List<ProgressModel> getProgressShowLevel(String category_id, String formula_id) {
        return getProgress(category_id, formula_id, "level_no");
    }

    private List<ProgressModel> getProgress(String category_id, String formula_id, String orderBy) {
        List<ProgressModel> list = new ArrayList<>();
        try (Cursor cursor = database.query("progress", new String[]{"category_id", "formula_id", "level_no", "progress"},
                "category_id = ? AND formula_id = ?", new String[]{category_id, formula_id}, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                list.add(new ProgressModel(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3)));
            }
        }
        return list;
    }

    public long insertProgressData(ProgressModel progressModel) {
        // progress has no key, so each call adds a row even when one already exists for that
        // level.
        return database.insert("progress", null, toValues(progressModel));
    }

    /**
     * Changes only rows already present and returns how many matched. A result of 0 means no row
     * exists for that category, formula and level, and nothing is inserted.
     */
    public int updateProgressData(ProgressModel progressModel) {
        return database.update("progress", toValues(progressModel), "category_id = ? AND formula_id = ? AND level_no = ?",
                new String[]{progressModel.category_id, progressModel.formula_id, String.valueOf(progressModel.level_no)});
    }

    private static ContentValues toValues(ProgressModel progressModel) {
        ContentValues values = new ContentValues();
        values.put("category_id", progressModel.category_id);
        values.put("formula_id", progressModel.formula_id);
        values.put("level_no", progressModel.level_no);
        values.put("progress", progressModel.progress);
        return values;
    }
}
