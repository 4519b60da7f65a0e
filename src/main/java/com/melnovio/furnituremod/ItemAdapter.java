package com.melnovio.furnituremod;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binds a list of FurnitureItem objects to rows that hold an image, a title and a favorite icon.
 * Each getView sets currentItem to the row's item and shows either an animated GIF from images/ or
 * a still thumbnail from image_thumb/. It then reads the favorite flag from shared preferences and
 * attaches new click listeners that carry the row position. FavoriteClickListener and
 * OpenItemClickListener reach back into items, currentItem and prefs, so those fields are state
 * shared with them.
 */
public class ItemAdapter extends BaseAdapter {

    Activity activity;
    /**
     * Static, so each new adapter's constructor replaces it for all instances.
     */
    private static LayoutInflater inflater = null;
    ArrayList items;
    /**
     * Overwritten by every getView and by the click listeners, so it only names the item last
     * drawn or clicked.
     */
    FurnitureItem currentItem;
    public Resources resources;
    boolean showFavorites;
    SharedPreferences prefs;


    public ItemAdapter(MainActivity mainActivity, ArrayList itemsList, Resources res, boolean showOnlyFavorites) {
        activity = mainActivity;
        items = itemsList;
        resources = res;
        showFavorites = showOnlyFavorites;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This is the same preferences file, named after the package, that MainActivity and
        // PreView open, so favorite flags agree across screens.
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View vi = view;

        ItemViewHolder holder;

        // Follows the same inflate-or-reuse pattern as the category list: the holder's views are
        // looked up once per inflated row.
        if(view == null) {
            vi = inflater.inflate(R.layout.single_row, null);

            holder = new ItemViewHolder();
            holder.image = (GifImageView) vi.findViewById(R.id.image);
            holder.title = (TextView) vi.findViewById(R.id.title);
            holder.favButton = (ImageView) vi.findViewById(R.id.fav);

            vi.setTag(holder);
        }

        else {
            holder = (ItemViewHolder) vi.getTag();
        }

        currentItem = (FurnitureItem) items.get(i);

        try {
            // Any image name containing ".gif" is played as an animation from the full images
            // folder; every other item shows its thumb_img file from image_thumb instead.
            if (currentItem.getImage().contains(".gif")) /* load gif */ {
                GifDrawable gifFromAssets = null;

                // A failed GIF load prints the trace and leaves gifFromAssets null, and that null
                // is then set on the image view.
                try {
                    gifFromAssets = new GifDrawable(activity.getAssets(), "images/" + currentItem.getImage());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                holder.image.setImageDrawable(gifFromAssets);
            }

            else {
                InputStream stream = activity.getAssets().open("image_thumb/" + currentItem.getThumbImg());
                Drawable bm = Drawable.createFromStream(stream, null);
                stream.close();
                holder.image.setImageDrawable(bm);
            }
        } catch (IOException e) {Log.d("exception", e.toString());}

        Typeface font = Typeface.createFromAsset(activity.getAssets(), "Minecraftia.ttf");

        holder.title.setText(currentItem.getName());
        holder.title.setTypeface(font);

        // An absent key counts as not a favorite, which shows the unfilled icon.
        if(prefs.getBoolean("fav"+currentItem.getId(), false)) {
            holder.favButton.setImageResource(R.drawable.fav);
        }
        else {
            holder.favButton.setImageResource(R.drawable.fav_un);
        }

        // Listeners are rebuilt on each bind because a recycled row may now show a different
        // position, and old listeners would act on the item they were created for.
        holder.favButton.setOnClickListener(new FavoriteClickListener(this, i));
        holder.image.setOnClickListener(new OpenItemClickListener(this, i));
        holder.title.setOnClickListener(new OpenItemClickListener(this, i));

        return vi;
    }
}
