/*
 * Opens CategoryActivity from the start screen with an explicit intent built from the splash
 * activity.
 */
package com.melnovio.furnituremod;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {

    final SplashActivity activity;

    StartClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CategoryActivity.class);
        activity.startActivity(intent);
    }
}
