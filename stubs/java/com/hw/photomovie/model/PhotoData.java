// Stand-in for PhotoMovie com.hw.photomovie (not served by any registry here; a plain stand-in, not
// the OpenGL renderer): one photo of a movie, by its path (the state argument, how the library
// loads it, is not needed here).
package com.hw.photomovie.model;

import android.content.Context;

public class PhotoData {
    private final String uri;

    public PhotoData(Context context, String uri, int state) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
