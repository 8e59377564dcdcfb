/*
 * Room-stored article made of a title, a category type, a link field, a count, a collected flag
 * and an ordered list of content blocks, each block holding a type tag and a text value ct. The
 * list is kept in a single column through the Converters type converter. ArticleAdapter reads
 * blocks tagged "1" as image URLs and blocks tagged "0" as text.
 */
package com.prilania.new_data_fishing_1756.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.prilania.new_data_fishing_1756.utils.Converters;

import java.io.Serializable;
import java.util.List;

@Entity
public class ArticleEntity implements Serializable {

    /**
     * While the id is 0, Room assigns a new key on insert; after that the id identifies the row.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private String type;
    private String titleUrl;
    /**
     * Room cannot store a List column directly, so Converters turns the list into a storable value
     * and back again.
     */
    @TypeConverters(Converters.class)
    private List<ArticleContent> content;
    private int count;
    private boolean isCollected;

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }
    public List<ArticleContent> getContent() {
        return content;
    }
    public void setContent(List<ArticleContent> content) {
        this.content = content;
    }

    /**
     * This type has to stay Serializable too, because serializing an ArticleEntity also serializes
     * every block in content.
     */
    public static class ArticleContent implements Serializable{
        private String type;
        private String ct;

        public String getCt() {
            return ct;
        }

        public String getType() {
            return type;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public int getCount() {
        return count;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

}
