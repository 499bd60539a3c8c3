// Stand-in for WheelPicker 1.1.x (cn.aigestudio.wheelpicker:WheelPicker): not served by Maven Central; only the members this project calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A plain View that keeps its items and the selected position (it draws nothing). */
public class WheelPicker extends View {

    private List mData = new ArrayList();
    private int mCurrentItemPosition;

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List getData() {
        return mData;
    }

    public void setData(List data) {
        mData = data == null ? new ArrayList() : data;
        setSelectedItemPosition(mCurrentItemPosition);
    }

    /** Clamped to the items, as a wheel cannot stop past its ends. */
    public void setSelectedItemPosition(int position) {
        mCurrentItemPosition = Math.max(0, Math.min(position, mData.size() - 1));
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mCurrentItemPosition;
    }
}
