/*
 * Checks with Robolectric that DatabaseHelper, built on the application context, returns
 * categories in a fixed order with id, name and image, leaves a data.db file in the app's database
 * directory, and lists one category's items only. The second test compares close-guard error
 * counts before and after two reads to see whether either read leaves something open.
 */
package com.melnovio.furnituremod;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void copiesTheBundledDatabaseAndReadsCategoriesInOrderAndItemsByCategory() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper database = new DatabaseHelper(context);

        List<String> categories = new ArrayList<>();
        for (Object category : database.getCategories()) {
            categories.add(((Category) category).getId() + " " + ((Category) category).getName()
                    + " " + ((Category) category).getImage());
        }
        // Ids come back as 2, 3, 1 and not sorted by id, so the assertion pins the query's stored
        // order.
        assertEquals(List.of("2 Chairs cat_chairs.png", "3 Beds cat_beds.png", "1 Tables cat_tables.png"), categories);
        // Checked after getCategories has run, by which point the database file must exist at the
        // app's database path.
        assertTrue(context.getDatabasePath("data.db").exists());

        List<String> items = new ArrayList<>();
        for (Object item : database.getItemsByCategory(1)) {
            items.add(((FurnitureItem) item).getId() + " " + ((FurnitureItem) item).getName()
                    + " " + ((FurnitureItem) item).getThumbImg());
        }
        // Category 1 holds items 1 and 3, so an item from another category, or a missing one,
        // fails the equality.
        assertEquals(List.of("1 Oak table thumb_oak_table.png", "3 Glass table thumb_glass_table.png"), items);
    }

    @Test
    public void readsCloseTheirCursors() {
        DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Opening the database before taking the baseline keeps any reports from opening itself
        // out of the count.
        database.getReadableDatabase();
        int open = ShadowCloseGuard.getErrors().size();

        database.getCategories();
        database.getItemsByCategory(1);
        // Equal counts mean the two reads added no close-guard reports.
        assertEquals(open, ShadowCloseGuard.getErrors().size());
    }
}
