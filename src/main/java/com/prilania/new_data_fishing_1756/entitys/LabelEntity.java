/*
 * Room entity and Gson-serialized value at once: the same object shape is a table row and an
 * element of a note's JSON label list.
 */
package com.prilania.new_data_fishing_1756.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A fishing-way label: a row of the label table, and also kept (as JSON, see LabConverters)
 * inside FishingNoteEntity, which is why it is Serializable.
 */
@Entity
public class LabelEntity implements Serializable {

    /**
     * Stays 0 until Room inserts the row; a label copied into a note's JSON keeps whatever id it
     * had at that moment.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
