/*
 * Room-stored catch record holding a photo path or URL, fish name, weight, date, free-text tip,
 * place and a list of labels, with the list kept in one column through LabConverters.
 * FishingNoteAdapter displays these fields, shows only the first label, and uses the id as the key
 * for manage-mode selection.
 */
package com.prilania.new_data_fishing_1756.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.prilania.new_data_fishing_1756.utils.LabConverters;

import java.io.Serializable;
import java.util.List;

@Entity
public class FishingNoteEntity implements Serializable {

    /**
     * Leave this at 0 before insert so that Room generates the key; the adapter later passes it to
     * the selection listener.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String imgUrl;
    private String name;
    /**
     * Kept as text; the adapter appends "KG" when it shows the value, so this field should hold
     * only the number.
     */
    private String weight;
    private String date;
    private String tip;
    private String place;
    @TypeConverters(LabConverters.class)
    private List<LabelEntity> itemLabel;

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<LabelEntity> getItemLabel() {
        return itemLabel;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public String getTip() {
        return tip;
    }

    public String getWeight() {
        return weight;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItemLabel(List<LabelEntity> itemLabel) {
        this.itemLabel = itemLabel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
