/*
 * Binds the parallel id, image and name lists to ListView rows, reusing inflated rows through a
 * view holder. Each row shows a thumbnail read from the assets image_thumb folder and the name in
 * a font loaded from the assets.
 */
package com.melnovio.furnituremod;

import android.content.Context;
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

public class CategoryAdapter extends BaseAdapter {

    Context context;
    /**
     * Static, so every new adapter's constructor replaces it for all instances.
     */
    private static LayoutInflater inflater = null;
    ArrayList categoryIds;
    ArrayList categoryImages;
    ArrayList categoryNames;

    public CategoryAdapter(Context context, ArrayList ids, ArrayList images, ArrayList names) {
        this.context = context;
        categoryIds = ids;
        categoryImages = images;
        categoryNames = names;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count comes from the id list, so the image and name lists must be at least as
        // long or getView will index past their end.
        return categoryIds.size();
    }

    @Override
    public Object getItem(int i) {
        return categoryNames.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View vi = view;
        CategoryViewHolder holder;

        // A null view means there is no row to recycle, so one is inflated and its child views are
        // cached in a holder stored as the tag; otherwise the holder is read back and findViewById
        // runs only once per row view.
        if(view == null) {
            vi = inflater.inflate(R.layout.single_category, null);

            holder = new CategoryViewHolder();
            holder.image = (ImageView) vi.findViewById(R.id.image);
            holder.title = (TextView) vi.findViewById(R.id.title);

            vi.setTag(holder);
        }
        else {
            holder = (CategoryViewHolder) vi.getTag();
        }

        // A missing or unreadable thumbnail is only logged, and the row still gets its title and
        // font below.
        try {
            InputStream stream = context.getAssets().open("image_thumb/"+categoryImages.get(i));
            Drawable bm = Drawable.createFromStream(stream, null);
            stream.close();
            holder.image.setImageDrawable(bm);

        } catch (IOException e) {Log.d("exception", e.toString());}

        Typeface font = Typeface.createFromAsset(context.getAssets(), "Minecraftia.ttf");

        // The cast is needed because the lists are raw ArrayLists.
        holder.title.setText((String)categoryNames.get(i));
        holder.title.setTypeface(font);

        return vi;
    }
}
