/*
 * Checks the splash screen's three buttons and its options menu. It follows Start to the category
 * list and checks that list's rows and its up navigation. It also checks that Rate opens the
 * market link, or the web page when nothing handles market:, and that Share offers the store web
 * link as plain text through a chooser.
 */
package com.melnovio.furnituremod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * Store web page for this package; Share sends it as text and Rate falls back to it.
     */
    static final String WEB_LINK = "http://play.google.com/store/apps/details?id=com.melnovio.furnituremod";

    /**
     * Set up again for each test, so every test starts from a freshly created splash screen.
     */
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

    @Test
    public void showsThreeButtonsAndInflatesItsMenu() {
        assertEquals("Start", ((Button) splash.findViewById(R.id.start)).getText().toString());
        assertEquals("Rate", ((Button) splash.findViewById(R.id.rate)).getText().toString());
        assertEquals("Share", ((Button) splash.findViewById(R.id.share)).getText().toString());
        // onCreateOptionsMenu must return true for the menu to be shown.
        assertTrue(splash.onCreateOptionsMenu(new PopupMenu(splash, splash.findViewById(R.id.start)).getMenu()));
    }

    @Test
    public void startListsCategoriesInOrderWithFontAndThumbnailAndGoesBackUp() {
        CategoryActivity categories = Screens.openCategories();
        ListView list = categories.findViewById(R.id.listView);
        String[] names = {"Chairs", "Beds", "Tables"};
        // Called only so the looper idles and the list lays out its rows before they are counted.
        Screens.row(list, 0);
        // Exactly three laid-out rows means no category is missing and none is extra.
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            assertEquals(names[i], title.getText().toString());
            assertNotNull(title.getTypeface());
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.image)).getDrawable());
        }

        // The home item must be handled, and the parent intent must name SplashActivity as the
        // screen to go up to.
        assertTrue(shadowOf(categories).clickMenuItem(android.R.id.home));
        assertEquals(SplashActivity.class.getName(),
                categories.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheMarketLinkOrElseTheWebPage() {
        splash.findViewById(R.id.rate).performClick();
        // Activity checking is still off here, so the market: intent is recorded as started with
        // no handler.
        assertEquals("market://details?id=com.melnovio.furnituremod",
                shadowOf(splash).getNextStartedActivity().getDataString());

        // Nothing handles market: now, only the web page.
        shadowOf(splash.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_LINK));
        // Only the web intent is made resolvable, so with checking on, the market intent has no
        // handler and Rate must fall back.
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        splash.findViewById(R.id.rate).performClick();
        assertEquals(WEB_LINK, shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOffersTheStoreLinkAsText() {
        splash.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(splash).getNextStartedActivity();
        // The share intent comes back wrapped in a chooser, under EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // ShareClickListener appends getPackageName to the store address, which here gives
        // com.melnovio.furnituremod.
        assertEquals(WEB_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
