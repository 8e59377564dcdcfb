/*
 * Mutable bean with private fields and public getters and setters. Gson writes the fields by
 * reflection when parsing, Room reads and writes rows through the accessors, and Java
 * serialization copies every field when the object is sent as an extra.
 */
package com.prilania.new_data_fishing_1756.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A fishing guide (technique, equipment, ...): read from the downloaded JSON with Gson, stored by
 * Room, and passed to the detail screen as a Serializable extra. type is the category the lists
 * filter on; hot is the popularity figure shown with a "w" suffix.
 */
@Entity
public class BasicFishingEntity implements Serializable {

    /**
     * Room treats 0 as unset for an autoGenerate long key, so inserting an entity with id 0 gets a
     * new id and any other value is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private String img;
    private String content;
    private String type;
    private int hot;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public int getHot() {
        return hot;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }
}
