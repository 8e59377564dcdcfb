/*
 * Room row for the vbv_record_video table. Room builds instances through the empty constructor and
 * the setters, while app code uses the two-argument constructor. That constructor leaves id at 0,
 * so Room assigns a key on insert.
 */
package com.fensavo.edit.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A video recorded by the camera screen: its file path and when it was recorded.
 */
@Entity(tableName = "vbv_record_video")
public class VbvRecordVideoEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String path;
    /** Milliseconds since the epoch. */
    private long createTime;

    public VbvRecordVideoEntity() {
    }

    @Ignore
    public VbvRecordVideoEntity(String path, long createTime) {
        this.path = path;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
