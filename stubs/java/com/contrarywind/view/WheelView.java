// Stand-in for Android-PickerView's WheelView library com.contrarywind (not served by any registry here):
// a wheel that draws the visible items of its adapter around the highlighted centre (selected) item,
// between two divider lines. A tap above / below the centre row moves the selection by one item, a
// vertical drag by the dragged number of rows; each change is reported to the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /** How the two lines around the centre item are drawn. */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedItem;
    private int itemsVisible = 5;
    private boolean cyclic = true;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private boolean alphaGradient;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStyle(Paint.Style.STROKE);
        setTextSize(20);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        this.selectedItem = currentItem;
        invalidate();
    }

    /** The selected index, kept inside the adapter's range. */
    public int getCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(selectedItem, count - 1));
    }

    /** Rows shown at once; an even count is raised to the next odd one so a row sits in the centre. */
    public void setItemsVisibleCount(int visibleCount) {
        itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
        invalidate();
    }

    /** Whether moving past either end wraps around. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    /** Stroke width of the divider lines, in pixels. */
    public void setDividerWidth(int dividerWidth) {
        paintDivider.setStrokeWidth(dividerWidth);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenter.setColor(textColorCenter);
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        if (size > 0) {
            paintOuter.setTextSize(density * size);
            paintCenter.setTextSize(density * size);
            requestLayout();
            invalidate();
        }
    }

    /** Row height as a multiple of the text height, kept within 1.0 .. 4.0. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, lineSpacingMultiplier));
        requestLayout();
        invalidate();
    }

    /** Whether rows fade out the further they are from the centre. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paintCenter.getFontSpacing() * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < itemCount(); i++) {
            widest = Math.max(widest, paintCenter.measureText(itemText(i)));
        }
        int width = (int) Math.ceil(widest + itemHeight()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemCount();
        float itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float baselineShift = -(paintCenter.ascent() + paintCenter.descent()) / 2f;
        int current = getCurrentItem();
        int half = itemsVisible / 2;
        for (int row = -half; row <= half && count > 0; row++) {
            int index = current + row;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            Paint paint = paintCenter;
            if (row != 0) {
                paint = paintOuter;
                paint.setColor(textColorOut);
                if (alphaGradient) {
                    paint.setAlpha(Color.alpha(textColorOut) * (half + 1 - Math.abs(row)) / (half + 1));
                }
            }
            canvas.drawText(itemText(index), centerX, centerY + row * itemHeight + baselineShift, paint);
        }

        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        float textWidth = count > 0 ? paintCenter.measureText(itemText(current)) : 0;
        if (dividerType == DividerType.CIRCLE) {
            canvas.drawCircle(centerX, centerY, Math.max(textWidth, itemHeight) / 2f, paintDivider);
        } else {
            float left = 0;
            float right = getWidth();
            if (dividerType == DividerType.WRAP) {
                left = Math.max(0, centerX - textWidth / 2f - itemHeight / 4f);
                right = Math.min(getWidth(), centerX + textWidth / 2f + itemHeight / 4f);
            }
            canvas.drawLine(left, top, right, top, paintDivider);
            canvas.drawLine(left, bottom, right, bottom, paintDivider);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                ViewParent parent = getParent();
                if (parent != null) {
                    // The wheel keeps the gesture, so a draggable popup around it does not move.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                float itemHeight = itemHeight();
                int steps;
                if (Math.abs(dy) > touchSlop) {
                    // Dragging down brings the earlier items into the centre.
                    steps = -Math.round(dy / itemHeight);
                } else if (event.getY() < getHeight() / 2f - itemHeight / 2f) {
                    steps = -1;
                } else if (event.getY() > getHeight() / 2f + itemHeight / 2f) {
                    steps = 1;
                } else {
                    steps = 0;
                }
                moveBy(steps);
                return true;
            default:
                return true;
        }
    }

    private void moveBy(int steps) {
        int count = itemCount();
        if (count == 0 || steps == 0) {
            return;
        }
        int current = getCurrentItem();
        int target = current + steps;
        target = cyclic ? ((target % count) + count) % count : Math.max(0, Math.min(target, count - 1));
        if (target != current) {
            selectedItem = target;
            invalidate();
            if (onItemSelectedListener != null) {
                // The listener is called at once here, whereas the library's WheelView posts it
                // with a short delay after the scroll comes to rest.
                onItemSelectedListener.onItemSelected(target);
            }
        }
    }
}
