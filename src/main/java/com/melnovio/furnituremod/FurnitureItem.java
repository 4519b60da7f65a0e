/*
 * Holds one furniture entry as strings: an id fixed at construction, the full image and thumbnail
 * asset names, a name, a description and a category id. Gson turns it into JSON through its fields
 * when an item is saved before an ad and rebuilds it when the item is reopened.
 */
package com.melnovio.furnituremod;

public class FurnitureItem {

    private String id;
    private String image;
    private String thumbImg;
    private String name;
    private String description;
    private String categoryId;

    public FurnitureItem(String fromId)
    {

        id = fromId;
    }

    public String getId() {
        return id;
    }

    public void setImage(String imgPath)
    {
        image = imgPath;
    }

    public String getImage()
    {
        return image;
    }

    public void setName(String itemName) {
        name = itemName;
    }

    public String getName() {
        return name;
    }

    public void setCategoryId(String catId) {
        categoryId = catId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String desc) {
        description = desc;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(String thImg) {
        thumbImg = thImg;
    }
}
