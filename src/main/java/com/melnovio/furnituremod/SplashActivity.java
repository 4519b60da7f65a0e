/*
 * Start screen with three buttons. Start opens the category list, rate opens the store listing,
 * and share is handled by ShareClickListener. Each listener receives this activity, and
 * RateClickListener reads its context field when clicked.
 */
package com.melnovio.furnituremod;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

public class SplashActivity extends Activity {

    Button startButton;
    Button rateButton;
    Button shareButton;
    /**
     * Holds this activity as a Context for the listeners.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Set before any listener is attached, since RateClickListener reads it on click to get
        // the package name.
        context = this;

        startButton = (Button) findViewById(R.id.start);
        rateButton = (Button) findViewById(R.id.rate);
        shareButton = (Button) findViewById(R.id.share);

        startButton.setOnClickListener(new StartClickListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_splash, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

}
