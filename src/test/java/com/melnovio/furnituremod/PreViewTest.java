/*
 * Opens the preview of the first Chairs item, Armchair, from the item list. It checks the title,
 * the full image and the HTML description loaded into the WebView. It also checks that the
 * favourite menu item shows and flips the same stored flag as the list's star icon.
 */
package com.melnovio.furnituremod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PreViewTest {

    MainActivity main = Screens.openCategory(0);
    ListView list = main.findViewById(R.id.listView);

    PreView openFirstItem() {
        Screens.row(list, 0).findViewById(R.id.title).performClick();
        return Screens.next(main, PreView.class);
    }

    @Test
    public void showsTheNameTheFullImageAndTheHtmlDescription() {
        PreView preView = openFirstItem();
        assertEquals("Armchair", preView.getSupportActionBar().getTitle());
        assertNotNull(((ImageView) preView.findViewById(R.id.image)).getDrawable());
        ShadowWebView.LoadData loaded = shadowOf((WebView) preView.findViewById(R.id.webView)).getLastLoadData();
        assertEquals("<p>A <i>soft</i> armchair.</p>", loaded.data);
        assertEquals("text/html", loaded.mimeType);
    }

    @Test
    public void favouriteMenuShowsAndFlipsTheSameFlagAsTheList() {
        Screens.row(list, 0).findViewById(R.id.fav).performClick();
        PreView preView = openFirstItem();
        // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill.
        Menu menu = new PopupMenu(preView, preView.findViewById(R.id.image)).getMenu();
        preView.onCreateOptionsMenu(menu);
        MenuItem fav = menu.findItem(R.id.action_fav);
        // The item was starred from the list before opening, so the menu must start with the
        // filled icon.
        assertEquals(R.drawable.fav, shadowOf(fav.getIcon()).getCreatedFromResId());

        assertTrue(preView.onOptionsItemSelected(fav));
        assertEquals(R.drawable.fav_un, shadowOf(fav.getIcon()).getCreatedFromResId());
        // getView with a null convert view builds a new row, so its icon comes from the stored
        // flag and not from a row drawn before the change.
        assertEquals(R.drawable.fav_un, Screens.iconOf(
                (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.fav)));

        // A second selection must turn the flag back on, which shows the menu item toggles and
        // does not only clear.
        preView.onOptionsItemSelected(fav);
        assertEquals(R.drawable.fav, shadowOf(fav.getIcon()).getCreatedFromResId());
        assertEquals(R.drawable.fav, Screens.iconOf(
                (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.fav)));
    }
}
