/*
 * A ScrollView that reports each scroll position change to one optional listener, passing itself
 * along with the new and old offsets.
 */
package com.prilania.new_data_fishing_1756.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ChangeColorScrollview extends ScrollView
{
    /**
     * x and y are the new scroll offsets in pixels, and oldx and oldy are the previous ones.
     */
    public interface ScrollViewListener
    {

        void onScrolled(ChangeColorScrollview v, int x, int y, int oldx, int oldy);

    }

    private ScrollViewListener scrollListener = null;

    public ChangeColorScrollview(Context context)
    {
        super(context);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public ChangeColorScrollview(Context context,
                     AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * The superclass handles the scroll first; with no listener set, the view behaves exactly like
     * a plain ScrollView.
     */
    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy)
    {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null)
        {
            scrollListener.onScrolled(this, x, y, oldx, oldy);
        }
    }

    /**
     * Only one listener is kept; passing null stops the callbacks.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener)
    {
        this.scrollListener = scrollViewListener;
    }
}
