/*
 * Switches the item list to favorites only. It first rebuilds favoriteItems from the current
 * preference flags and then shows that list through a new ItemAdapter.
 */
package com.melnovio.furnituremod;

import android.content.res.Resources;
import android.view.View;

class ShowFavoritesClickListener implements View.OnClickListener {

    final MainActivity activity;
    final Resources resources;

    ShowFavoritesClickListener(MainActivity mainActivity, Resources res) {
        activity = mainActivity;
        resources = res;
    }

    @Override
    public void onClick(View view) {
        activity.showFavorites = true;
        // Must run before the adapter is built, or the list would reflect the flags as of the last
        // refresh.
        activity.refreshFavorites();

        ItemAdapter itemAdapter = new ItemAdapter(activity.activity, activity.favoriteItems, resources, activity.showFavorites);
        activity.listView.setAdapter(itemAdapter);
    }
}
