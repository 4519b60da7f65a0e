/*
 * Caches a category row's image and title views so a recycled row skips the view lookups.
 */
package com.melnovio.furnituremod;

import android.widget.ImageView;
import android.widget.TextView;

public class CategoryViewHolder {
    public ImageView image;
    public TextView title;
}
