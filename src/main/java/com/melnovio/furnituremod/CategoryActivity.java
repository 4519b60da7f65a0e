/*
 * Lists every category. It loads Category rows from the bundled database and splits them into
 * three parallel lists of id strings, image names and names. It hands those lists to
 * CategoryAdapter and sets a click listener that reads the same lists by position.
 */
package com.melnovio.furnituremod;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.util.ArrayList;

public class CategoryActivity extends AppCompatActivity {

    Context context;
    ListView listView;
    ArrayList categories;
    DatabaseHelper database;
    /**
     * The three lists share one index per category, so row i in the ListView maps to entry i in
     * each list, and CategoryItemClickListener relies on that.
     */
    ArrayList categoryNames;
    ArrayList categoryIds;
    ArrayList categoryImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;

        listView = (ListView) findViewById(R.id.listView);

        categoryIds = new ArrayList();
        categoryImages = new ArrayList();
        categoryNames = new ArrayList();

        database = new DatabaseHelper(this);
        categories = database.getCategories();

        for(int i=0; i<categories.size(); i++) {
            // Ids are kept as strings because they travel on as a string intent extra, which
            // MainActivity parses back into an int.
            categoryIds.add(String.valueOf(((Category)categories.get(i)).getId()));
            categoryImages.add(((Category)categories.get(i)).getImage());
            categoryNames.add(((Category)categories.get(i)).getName());
        }

        CategoryAdapter categoryAdapter = new CategoryAdapter(context, categoryIds, categoryImages, categoryNames);
        listView.setAdapter(categoryAdapter);
        listView.setOnItemClickListener(new CategoryItemClickListener(this));
    }
}
