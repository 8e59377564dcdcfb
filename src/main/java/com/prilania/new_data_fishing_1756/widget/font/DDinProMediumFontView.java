/*
 * A text view that turns off the extra font padding and applies the font at
 * fonts/d_din_pro_medium.otf, loaded through FontCache, from each of its constructors.
 */
package com.prilania.new_data_fishing_1756.widget.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prilania.new_data_fishing_1756.utils.FontCache;

public class DDinProMediumFontView extends AppCompatTextView {
    public DDinProMediumFontView(Context context) {
        super(context);
        this.init(context);
    }
    /**
     * Runs after the superclass constructor has applied the XML attributes, so this padding and
     * typeface replace any set in the layout.
     */
    private void init(Context context) {
        this.setIncludeFontPadding(false);
        this.setTypeface(FontCache.getTypeface("fonts/d_din_pro_medium.otf", context, 1));
    }


    public DDinProMediumFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public DDinProMediumFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }
}
