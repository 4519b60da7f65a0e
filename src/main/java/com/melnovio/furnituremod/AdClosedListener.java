package com.melnovio.furnituremod;

import com.google.android.gms.ads.a_2;

/**
 * Runs the saved-item open when the ad listener callback c fires.
 */
class AdClosedListener extends a_2{

    final MainActivity activity;

    AdClosedListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void c() {
        super.c();
        // Opens the item saved under "json" by OpenItemClickListener.
        activity.openSavedItem();
    }
}
