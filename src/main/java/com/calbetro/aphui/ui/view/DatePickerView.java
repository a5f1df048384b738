/*
 * Draws a scrolling column of text labels, each paired by index with a long value, and lets a
 * vertical drag move the selected index. setData fills the two parallel lists and resets the
 * selection to 0. onDraw paints up to five rows around the selection, shifted by the current drag
 * offset. onTouchEvent turns drag distance into whole steps of itemHeight and keeps the leftover
 * as offset, and indexAt decides whether the list wraps or stops at its ends.
 */
package com.calbetro.aphui.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the selected label is drawn centred and larger, its neighbours above and
 * below smaller and fainter. Dragging moves the selection by one entry per item height.
 */
public class DatePickerView extends View {
    /**
     * Parallel lists: the label at index i is shown for the value returned when i is selected.
     */
    private final List<String> labels = new ArrayList<>();
    private final List<Long> values = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;
    /**
     * Index into both lists; setSelected and the clamping in onTouchEvent keep it in range.
     */
    private int selected;
    private boolean loop = true;
    private boolean canScroll = true;
    private float lastY;
    // How far the labels follow the finger, less than one item height.
    private float offset;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Text shrinks from 20dp at the centre to 14dp one row away; on a density-2 screen that is
        // 40px to 28px.
        maxTextSize = 20 * density;
        minTextSize = 14 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setData(List<String> labels, List<Long> values) {
        this.labels.clear();
        // The entries are copied into this view's own lists, so later changes to the caller's
        // lists do not affect it.
        this.labels.addAll(labels);
        this.values.clear();
        this.values.addAll(values);
        selected = 0;
        invalidate();
    }

    //第 i 项的值为 i*unit
    public void setData(List<String> labels, Long unit) {
        List<Long> values = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            // For example, unit 15 with four labels gives values 0, 15, 30 and 45.
            values.add(i * unit);
        }
        setData(labels, values);
    }

    public void setSelected(int position) {
        // Out-of-range positions are ignored, with no redraw.
        if (position >= 0 && position < labels.size()) {
            selected = position;
            invalidate();
        }
    }

    //没有相同的值时保持原来的选择
    public void setSelected(Long value) {
        // indexOf compares with equals, so a Long matches by value; with duplicate values the
        // first match wins.
        setSelected(values.indexOf(value));
    }

    public Long getSelectedTime() {
        // Returns null rather than throwing when no data has been set.
        return values.isEmpty() ? null : values.get(selected);
    }

    private float itemHeight() {
        float h = getHeight() / 3f;
        // Three rows fill the height, so a view 300px tall gives 100px rows. Before layout the
        // height is 0, so three times the large text size is used instead.
        return h > 0 ? h : 3 * maxTextSize;
    }

    // The entry at distance k from the selection, or -1 past the ends without loop.
    private int indexAt(int k) {
        int n = labels.size();
        int i = selected + k;
        // The double modulo keeps negative offsets in range: with 5 entries, selected 0 and k -2,
        // i is -2, -2 % 5 is -2, and adding 5 gives 3. With loop on this divides by the size, so
        // onDraw and onTouchEvent both check for an empty list before calling it.
        return loop ? ((i % n) + n) % n : (i >= 0 && i < n ? i : -1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (labels.isEmpty()) {
            return;
        }
        float item = itemHeight();
        float centerY = getHeight() / 2f;
        // Two rows on each side are drawn so that a row moving in from the edge during a drag is
        // visible before it reaches the outer slot.
        for (int k = -2; k <= 2; k++) {
            int index = indexAt(k);
            if (index < 0) {
                continue;
            }
            float y = centerY + k * item + offset;
            // 0 at the centre, 1 one item away or further.
            float f = Math.min(1f, Math.abs(y - centerY) / item);
            // Linear blend: f 0.5 with 40px and 28px sizes gives 34px. Alpha runs from 255 at the
            // centre down to 80.
            paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * f);
            paint.setColor(Color.argb((int) (255 - 175 * f), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so subtracting the mean of ascent and descent puts the glyphs'
            // vertical middle on y.
            canvas.drawText(labels.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || labels.isEmpty()) {
            // With scrolling off or no data, the event goes to the default View handling.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag once it has
                    // started here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float item = itemHeight();
                offset = event.getY() - lastY;
                // Dragging down brings the earlier entries to the centre.
                int steps = (int) (offset / item);
                // The cast truncates toward zero. With 100px rows, a 250px drag gives 2 steps: the
                // selection moves two entries earlier, lastY advances 200 and offset keeps the
                // remaining 50.
                if (steps != 0) {
                    int target = indexAt(-steps);
                    // Without loop, indexAt gives -1 past an end, so the selection is clamped to
                    // the first entry when dragging down and to the last when dragging up.
                    selected = target >= 0 ? target : (steps > 0 ? 0 : labels.size() - 1);
                    lastY += steps * item;
                    offset -= steps * item;
                }
                // Without loop the labels do not follow the finger past the first or last entry.
                if (!loop && ((selected == 0 && offset > 0) || (selected == labels.size() - 1 && offset < 0))) {
                    offset = 0;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing drops the partial offset, so the labels snap back with the selection
                // centred; no fling continues the motion.
                offset = 0;
                invalidate();
                break;
        }
        // Returning true keeps the later move and up events of this gesture coming to this view.
        return true;
    }
}
