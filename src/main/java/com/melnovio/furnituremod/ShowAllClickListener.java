/*
 * Switches the item list back to every item of the category by clearing showFavorites and
 * installing a new ItemAdapter over the activity's full items list.
 */
package com.melnovio.furnituremod;

import android.content.res.Resources;
import android.view.View;

class ShowAllClickListener implements View.OnClickListener{

    final MainActivity activity;
    final Resources resources;

    ShowAllClickListener(MainActivity mainActivity, Resources res) {
        activity = mainActivity;
        resources = res;
    }

    @Override
    public void onClick(View view) {
        activity.showFavorites = false;
        ItemAdapter itemAdapter = new ItemAdapter(activity.activity, activity.items, resources, activity.showFavorites);
        activity.listView.setAdapter(itemAdapter);
    }
}
