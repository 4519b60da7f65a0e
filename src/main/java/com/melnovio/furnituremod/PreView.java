/*
 * Shows one item in detail from intent extras: its name as the action bar title, the full image
 * from the assets images folder, and the description rendered as HTML in a WebView. The action bar
 * holds a favorite toggle that reads and writes the same "fav" plus id key as the item list, so a
 * change shows there the next time the list binds that row.
 */
package com.melnovio.furnituremod;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class PreView extends AppCompatActivity {

    SharedPreferences prefs;
    String title;
    RelativeLayout layout;
    String itemId;
    String imagePath;
    String description;
    String shortDescription;
    String downloadUrl;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_view);

        layout = (RelativeLayout) findViewById(R.id.preView);
        webView = (WebView) findViewById(R.id.webView);
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");
        description = intent.getStringExtra("desc");
        imagePath = intent.getStringExtra("image");
        shortDescription = intent.getStringExtra("short_desc");
        title = intent.getStringExtra("name");
        downloadUrl = intent.getStringExtra("download_url");

        getSupportActionBar().setTitle(title);

        Typeface font = Typeface.createFromAsset(getAssets(), "Minecraftia.ttf");

        ImageView image = (ImageView) findViewById(R.id.image);
        TextView itemTitle = (TextView) findViewById(R.id.title);

        try {
            // If the image asset cannot be opened, the stack trace is printed and the image view
            // keeps its layout default.
            InputStream stream = getAssets().open("images/"+imagePath);
            Drawable bm = Drawable.createFromStream(stream, null);
            stream.close();
            image.setImageDrawable(bm);

        } catch (IOException e) { e.printStackTrace(); }

        webView.getSettings().setJavaScriptEnabled(true);
        // loadData treats the description string as the page's HTML, encoded as UTF-8.
        webView.loadData(description, "text/html", "UTF-8");

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pre_view, menu);

        MenuItem favorites = menu.findItem(R.id.action_fav);

        // The icon matches the stored flag when the menu is built, and an absent key counts as not
        // a favorite.
        if(prefs.getBoolean("fav"+itemId, false)) {
            favorites.setIcon(R.drawable.fav);
        }
        else{
            favorites.setIcon(R.drawable.fav_un);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Tapping the favorite action flips the flag, commits it at once and swaps the icon to
        // match; any other menu item goes to the default handler.
        if(id == R.id.action_fav)
        {
            if(prefs.getBoolean("fav"+itemId, false)) {
                prefs.edit().putBoolean("fav"+itemId, false).commit();
                item.setIcon(R.drawable.fav_un);
            }
            else {
                prefs.edit().putBoolean("fav"+itemId, true).commit();
                item.setIcon(R.drawable.fav);
            }
        }
        else {
            return super.onOptionsItemSelected(item);
        }

        return true;


    }
}
