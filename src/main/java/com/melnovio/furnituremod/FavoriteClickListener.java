/*
 * Toggles the favorite flag of the item at a fixed list position. The flag is stored in the
 * adapter's shared preferences under "fav" plus the item id, and the adapter is then told to
 * redraw so the row's icon changes.
 */
package com.melnovio.furnituremod;

import android.view.View;

class FavoriteClickListener implements View.OnClickListener{

    final ItemAdapter adapter;
    int position;

    public FavoriteClickListener(ItemAdapter itemAdapter, int i)
    {
        adapter = itemAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.currentItem = (FurnitureItem) adapter.items.get(position);
        // An absent key reads as false, so the first tap on an item that was never marked sets its
        // flag to true.
        if(adapter.prefs.getBoolean("fav"+(adapter.currentItem.getId()), false)) {
            adapter.prefs.edit().putBoolean("fav"+(adapter.currentItem.getId()), false).commit();
        }
        else {
            adapter.prefs.edit().putBoolean("fav"+(adapter.currentItem.getId()), true).commit();
        }

        adapter.notifyDataSetChanged();
    }
}
