/*
 * Reads categories and furniture items from a SQLite database named data.db, at version 1, which
 * SQLiteAssetHelper supplies from the app's assets. Each query walks a cursor from the first row
 * to the last, copies the columns by position into model objects, and closes the cursor before
 * returning the list.
 */
package com.melnovio.furnituremod;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteAssetHelper {

    public DatabaseHelper(Context context) {
        super(context, "data.db", null, 1);
    }

    public ArrayList getCategories() {
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        // The column order here fixes the indexes used below: 0 is id, 1 is name and 2 is img.
        String[] sqlProjection = {"id", "name", "img"};
        qb.setTables("category");
        // Rows come back sorted by the orderid column, which sets the order of the categories on
        // screen.
        Cursor cursor = qb.query(db, sqlProjection, null, null, null,
                null, "orderid");
        cursor.moveToFirst();

        ArrayList<Category> categories = new ArrayList();

        // moveToFirst returns false on an empty table, so no rows gives an empty list rather than
        // an error.
        if (cursor.moveToFirst()) {
            while (cursor.isAfterLast() == false) {
                Category category = new Category();
                category.setId(cursor.getInt(0));
                category.setName(cursor.getString(1));
                category.setImage(cursor.getString(2));
                categories.add(category);
                cursor.moveToNext();
            }
        }
        cursor.close();

        return categories;
    }

    public ArrayList getItemsByCategory(int categoryId) {
        SQLiteDatabase db = this.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        // Indexes 0 to 5 below follow this projection: id, img, name, catid, description,
        // thumb_img.
        String[] sqlProjection = {"id", "img", "name", "catid", "description", "thumb_img"};
        qb.setTables("data");
        // No selection is passed, so every row of data is read and the category filter is applied
        // in Java.
        Cursor cursor = qb.query(db, sqlProjection, null, null, null, null, null);
        cursor.moveToFirst();
        ArrayList<FurnitureItem> furnitureItems = new ArrayList<FurnitureItem>();
        if (cursor.moveToFirst()) {
            while (cursor.isAfterLast() == false) {
                // For example, with categoryId 3 a row whose catid is 3 is kept and a row whose
                // catid is 5 is skipped, and the kept row's numeric id becomes a string for
                // FurnitureItem.
                if (cursor.getInt(3) == categoryId) {
                    FurnitureItem item = new FurnitureItem(String.valueOf(cursor.getInt(0)));
                    item.setImage(cursor.getString(1));
                    item.setName(cursor.getString(2));
                    item.setCategoryId(String.valueOf(cursor.getInt(3)));
                    item.setDescription(cursor.getString(4));
                    item.setThumbImg(cursor.getString(5));
                    furnitureItems.add(item);
                }

                cursor.moveToNext();
            }
        }
        cursor.close();

        return furnitureItems;
    }

}
