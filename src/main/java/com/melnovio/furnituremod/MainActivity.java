/*
 * Shows the furniture items of one category, whose id and title arrive as intent extras, and
 * switches between all items and favorites by installing a new ItemAdapter. Opening an item goes
 * through an interstitial ad. OpenItemClickListener saves the item as JSON in preferences, and
 * openItem shows the ad if one is loaded. When the ad closes, AdClosedListener calls
 * openSavedItem, which rebuilds the item and starts PreView. A new ad is requested on create, on
 * resume and on each new intent.
 */
package com.melnovio.furnituremod;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    SharedPreferences prefs;
    DatabaseHelper database;
    ListView listView;
    ImageView showAllButton;
    ImageView showFavButton;
    ArrayList items;
    ArrayList favoriteItems;
    boolean showFavorites;
    /**
     * Holds this instance so that the listeners can pass it to new ItemAdapters as their
     * MainActivity.
     */
    MainActivity activity;
    public InterstitialAd interstitialAd;
    String categoryId;

    // Opens the item that was stored as JSON before the interstitial was shown.
    final void openSavedItem()
    {
        Gson gson = new Gson();
        // Reads back what OpenItemClickListener last stored under the json key, so the id, name
        // and image paths come from that string and not from the current list.
        FurnitureItem item = gson.fromJson(prefs.getString("json", ""), FurnitureItem.class);
        openPreview(item);
    }

    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("C616226BC9C5CFBC2BD1D2D50F37B983")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Rebuilds favoriteItems from items by checking each id's preference flag. The same list
     * object is cleared and refilled, so any holder of a reference to it sees the new content.
     */
    final void refreshFavorites()
    {
        if(favoriteItems == null) {
            favoriteItems = new ArrayList();
        }

        favoriteItems.clear();

        for(int i=0; i<items.size(); i++) {
            prefs.edit().putBoolean("fav"+(((FurnitureItem)items.get(i)).getId()), prefs.getBoolean("fav"+(((FurnitureItem)items.get(i)).getId()), false));
            if(prefs.getBoolean("fav"+(((FurnitureItem)items.get(i)).getId()), false)) {
                favoriteItems.add(items.get(i));
            }
        }

        prefs.edit().commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String title = getIntent().getStringExtra("title");
        getSupportActionBar().setTitle(title);
        // catid must hold a number as a string, because Integer.parseInt below throws if it is
        // missing or not numeric.
        categoryId = getIntent().getStringExtra("catid");
        activity = this;

        Resources resources =getResources();

        listView = (ListView) findViewById(R.id.listView);
        showAllButton = (ImageView) findViewById(R.id.showAll);
        showFavButton = (ImageView) findViewById(R.id.showFav);
        favoriteItems = new ArrayList();
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        // The ad and its close listener are set up before the first request, so closing any shown
        // ad leads to openSavedItem.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        requestAd();

        database = new DatabaseHelper(this);
        items = database.getItemsByCategory(Integer.parseInt(categoryId));

        showFavorites = false;
        // The screen starts in all-items mode, with the full list.
        ItemAdapter itemAdapter = new ItemAdapter(activity, items, resources, showFavorites);
        listView.setAdapter(itemAdapter);

        showAllButton.setOnClickListener(new ShowAllClickListener(this, resources));
        showFavButton.setOnClickListener(new ShowFavoritesClickListener(this, resources));
    }

    // Shows the interstitial if it is loaded, otherwise opens the preview directly.
    public void openItem(FurnitureItem item)
    {
        // When no ad is loaded, the item opens at once; when an ad is shown, the preview waits
        // until the ad closes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            openPreview(item);
        }

    }


    /**
     * Passes the item's fields as string extras, which PreView reads back under the same keys.
     */
    public void openPreview(FurnitureItem item)
    {
        Intent previewIntent = new Intent(this, PreView.class);
        previewIntent.putExtra("id", item.getId());
        previewIntent.putExtra("image", item.getImage());
        previewIntent.putExtra("desc", item.getDescription());
        previewIntent.putExtra("name", item.getName());
        previewIntent.putExtra("thumb_img", item.getThumbImg());
        startActivity(previewIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Requests a fresh ad so another one can be ready after the last one was shown.
        requestAd();
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Requesting on every resume means that returning from PreView or from a closed ad loads
        // the next interstitial.
        requestAd();
        super.onResume();
    }

}
