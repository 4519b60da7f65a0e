package com.melnovio.furnituremod;

import android.view.View;

import com.google.gson.Gson;

/**
 * Opens the item at a fixed list position. It commits the item as JSON under the json preference
 * key before calling openItem, so openSavedItem can rebuild that item once the interstitial
 * closes.
 */
class OpenItemClickListener implements View.OnClickListener{

    final ItemAdapter adapter;
    int position;

    public OpenItemClickListener(ItemAdapter itemAdapter, int i)
    {
        adapter = itemAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.currentItem = (FurnitureItem) adapter.items.get(position);

        Gson gson = new Gson();
        String json = gson.toJson(adapter.currentItem);
        adapter.prefs.edit().putString("json", json).commit();
        ((MainActivity) adapter.activity).openItem(adapter.currentItem);
    }
}
