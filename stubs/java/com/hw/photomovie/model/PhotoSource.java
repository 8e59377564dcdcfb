// Stand-in for PhotoMovie com.hw.photomovie (not served by any registry here; a plain stand-in, not
// the OpenGL renderer): the photos of a movie, in order.
package com.hw.photomovie.model;

import java.util.ArrayList;
import java.util.List;

public class PhotoSource {
    private final List<PhotoData> photoDataList;

    public PhotoSource(List<PhotoData> photoDataList) {
        this.photoDataList = new ArrayList<>(photoDataList);
    }

    public int getSourceSize() {
        return photoDataList.size();
    }

    public PhotoData get(int index) {
        return photoDataList.get(index);
    }
}
