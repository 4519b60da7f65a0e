/*
 * Drives MainActivity's item list, reached by tapping the first category from the start screen. It
 * checks the rows, the favourite flag kept in the package-named shared preferences under "fav"
 * plus the item id, and the favourites-only filter. It also checks the interstitial ad that is
 * shown before the preview opens. JUnit builds a new instance for each test, so main and list
 * always start from a fresh activity.
 */
package com.melnovio.furnituremod;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ItemListTest {

    // The first category in orderid order is Chairs (id 2): Armchair (id 2) and Stool (id 5).
    MainActivity main = Screens.openCategory(0);
    /**
     * Rows are taken through Screens.row, which idles the main looper first so the list has laid
     * them out.
     */
    ListView list = main.findViewById(R.id.listView);

    String titleAt(int position) {
        return ((TextView) Screens.row(list, position).findViewById(R.id.title)).getText().toString();
    }

    ImageView favAt(int position) {
        return Screens.row(list, position).findViewById(R.id.fav);
    }

    /**
     * Reads the key the favourite icon writes; the false default means an item never starred
     * counts as not favourite.
     */
    boolean flag(String id) {
        return main.getSharedPreferences(main.getPackageName(), 0).getBoolean("fav" + id, false);
    }

    @Test
    public void tappingACategoryListsJustItsItems() {
        assertEquals("Chairs", main.getSupportActionBar().getTitle());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Armchair", titleAt(0));
        assertEquals("Stool", titleAt(1));
        assertNotNull(((ImageView) Screens.row(list, 0).findViewById(R.id.image)).getDrawable());
        assertEquals(R.drawable.fav_un, Screens.iconOf(favAt(0)));
    }

    @Test
    public void favouriteIconFlipsTheFlagBothWays() {
        favAt(0).performClick();
        // Armchair has id 2, so its flag is stored under fav2.
        assertTrue(flag("2"));
        assertEquals(R.drawable.fav, Screens.iconOf(favAt(0)));

        favAt(0).performClick();
        assertFalse(flag("2"));
        assertEquals(R.drawable.fav_un, Screens.iconOf(favAt(0)));
    }

    @Test
    public void favouritesOnlyNarrowsTheListAndShowAllRestoresIt() {
        // Starring only Stool at position 1 leaves exactly one favourite for the filter to keep.
        favAt(1).performClick();

        main.findViewById(R.id.showFav).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Stool", titleAt(0));

        main.findViewById(R.id.showAll).performClick();
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void openingAnItemShowsTheLoadedAdThenThePreviewElseThePreviewAtOnce() {
        // loadAd sets the loaded flag at once, so an ad is already ready when the activity is
        // created.
        assertTrue(main.interstitialAd.isLoaded());
        Screens.row(list, 0).findViewById(R.id.title).performClick();
        // show clears the loaded flag and calls onAdClosed right away, and the item must still be
        // saved as JSON and its preview started.
        assertFalse("the ad was shown", main.interstitialAd.isLoaded());
        assertTrue(main.getSharedPreferences(main.getPackageName(), 0).getString("json", "").contains("Armchair"));
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(PreView.class.getName(), preview.getComponent().getClassName());
        // The preview receives the item's id and image file name as string extras.
        assertEquals("2", preview.getStringExtra("id"));
        assertEquals("armchair.png", preview.getStringExtra("image"));

        // No ad is loaded now: the item opens at once.
        Screens.row(list, 1).findViewById(R.id.image).performClick();
        assertEquals("Stool", shadowOf(main).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void anAdIsRequestedOnCreateResumeAndNewIntent() {
        // A second controller is stepped through the lifecycle by hand so each call can be checked
        // for its own ad request.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                main.getIntent()).create();
        main = controller.get();
        list = main.findViewById(R.id.listView);
        assertTrue(main.interstitialAd.isLoaded());

        controller.start().postCreate(null).resume().visible();
        Screens.row(list, 0).findViewById(R.id.title).performClick();
        assertFalse(main.interstitialAd.isLoaded());
        // Pausing and resuming after the tap used up the ad must request a new one.
        controller.pause().resume();
        assertTrue(main.interstitialAd.isLoaded());

        Screens.row(list, 0).findViewById(R.id.title).performClick();
        // A new intent alone, with no resume, must also request an ad after the second tap used
        // it.
        controller.newIntent(new Intent());
        assertTrue(main.interstitialAd.isLoaded());
    }
}
