package com.melnovio.furnituremod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** Walks the app's screens as a user does, from the start screen on. */
class Screens {

    /** Builds the activity that from started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row that the list shows at this position, after the list has laid out. */
    static View row(ListView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position);
    }

    static CategoryActivity openCategories() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.start).performClick();
        return next(splash, CategoryActivity.class);
    }

    /** Taps the category at this position of the category list. */
    static MainActivity openCategory(int position) {
        CategoryActivity categories = openCategories();
        ListView list = categories.findViewById(R.id.listView);
        list.performItemClick(row(list, position), position, position);
        return next(categories, MainActivity.class);
    }

    static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
