/*
 * Plain data holder for one category row, with a numeric id, a display name and an image file
 * name, filled by DatabaseHelper.getCategories and read back by CategoryActivity.
 */
package com.melnovio.furnituremod;

public class Category {
    int id;
    String name;
    String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
