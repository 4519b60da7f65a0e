/*
 * Opens MainActivity for the tapped category, passing its id string as the catid extra and its
 * name as the title extra, both read from the activity's parallel lists at the clicked position.
 */
package com.melnovio.furnituremod;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    final CategoryActivity activity;

    CategoryItemClickListener(CategoryActivity categoryActivity) {
        activity = categoryActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("catid", (String)activity.categoryIds.get(i));
        intent.putExtra("title", (String)activity.categoryNames.get(i));
        activity.startActivity(intent);
    }
}
