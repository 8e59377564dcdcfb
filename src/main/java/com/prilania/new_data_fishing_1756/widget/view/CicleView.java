/*
 * A view that draws a filled, anti-aliased circle of a chosen colour and radius, centred in its
 * bounds. Both values come from the Cicle_View styleable attributes when the view is inflated, and
 * setColor can change the colour later and trigger a redraw.
 */
package com.prilania.new_data_fishing_1756.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lsrjjxtw.kmjyf.R;

public class CicleView extends View{


    /**
     * Defaults kept when the attributes are absent; the radius is in pixels.
     */
    private int color = Color.WHITE;
    private int radius = 10;
    private Paint paint;

    /**
     * Chains to the other constructors with no attributes, so the view keeps the default colour
     * and radius.
     */
    public CicleView(Context context) {
        this(context,null);
        initAttrs( context,  null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        initAttrs( context,  attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs( context,  attrs);
    }

    /**
     * Below API 18 the view switches to a software layer. getDimensionPixelOffset turns the radius
     * dimension into whole pixels by truncating, so 10.6 px becomes 10.
     */
    private void initAttrs(Context context,  @Nullable AttributeSet attrs) {
        if(Build.VERSION.SDK_INT<18){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Missing attributes keep the defaults, white and 10 px.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);

        color = ta.getColor(R.styleable.Cicle_View_cicleColor, color);
        radius = ta.getDimensionPixelOffset(R.styleable.Cicle_View_cicleRadius, radius);
        ta.recycle();
    }

    /**
     * Draws the circle after the normal view content, so it sits on top of any background, and
     * builds a new Paint on each draw. The centre uses integer division, so a view 25 px wide
     * gives x = 12.
     */
    @Override
    public void draw(Canvas canvas) {

        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
//设置画笔颜色
        paint.setColor(color);
//设置填充样式
        paint.setStyle(Paint.Style.FILL);
//设置画笔宽度
        paint.setStrokeWidth(8);
//画圆
        canvas.drawCircle(getWidth()/2, getHeight()/2, radius, paint);

    }

    /**
     * invalidate schedules a redraw so the new colour shows on the next draw; the radius stays as
     * it was loaded.
     */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }
}
