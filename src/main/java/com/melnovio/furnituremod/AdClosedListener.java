package com.melnovio.furnituremod;

import com.google.android.gms.ads.AdListener;

/**
 * Runs the saved-item open when the interstitial ad closes.
 */
class AdClosedListener extends AdListener{

    final MainActivity activity;

    AdClosedListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Opens the item saved under "json" by OpenItemClickListener.
        activity.openSavedItem();
    }
}
