package com.melnovio.furnituremod;

import android.widget.ImageView;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Caches an item row's GIF-capable image view, title and favorite icon for reuse in
 * ItemAdapter.getView.
 */
public class ItemViewHolder {
    public GifImageView image;
    public TextView title;
    public ImageView favButton;

}
