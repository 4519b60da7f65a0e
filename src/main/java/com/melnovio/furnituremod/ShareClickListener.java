package com.melnovio.furnituremod;

import android.content.Intent;
import android.view.View;

/**
 * Share button on the splash screen. It offers the app's store web link, for this app's package
 * name, as plain text through the share chooser.
 */
class ShareClickListener implements View.OnClickListener {

    final SplashActivity activity;

    ShareClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,
                "http://play.google.com/store/apps/details?id=" + activity.context.getPackageName());
        activity.startActivity(Intent.createChooser(share, null));
    }
}
