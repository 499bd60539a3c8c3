/*
 * Bottom popup that shows a horizontal row of scrolling lists, one per LoopObj, and reports the
 * combined choice. The constructor inflates the layout, wires the confirm button, binds a
 * LoopViewAdapter over the given objects and hides the keyboard. On confirm it reads the selected
 * entry from each column's view holder and joins them with the navigation-path separator. It
 * passes that string to the listener, records the confirmation and slides the popup out.
 */
package es.selvonex.selvonex.custom.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.adapters.commons.LoopViewAdapter;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.utils.StringUtils;

import java.util.ArrayList;

public class ListPickerDialog extends PopupWindow implements View.OnClickListener {

    private Activity mActivity;
    private PickerListener mListener;
    private String textTitle;
    /**
     * Set only by a confirm click, so callers can use getIsSelected to tell a confirmed close from
     * any other dismissal.
     */
    private boolean isSelected;

    public RecyclerView loopViews;
    /**
     * One entry per column in the row; the adapter is given this same list.
     */
    public ArrayList<LoopObj> loopObjs;
    public LoopViewAdapter adapter;

    public View contentView;

    public TextView title;
    public Button confirmBtn;
    public View pickerContainerV;

    public ListPickerDialog(Activity activity, PickerListener listener, String title, ArrayList<LoopObj> loopObjs) {
        this.mActivity = activity;
        this.mListener = listener;
        this.textTitle = title;
        this.loopObjs = loopObjs;
        this.isSelected = false;
        initView();
    }

    private void initView() {
        // Inflated without a parent; the popup becomes its host through setContentView below.
        this.contentView = LayoutInflater.from(this.mActivity).inflate(R.layout.dialog_picker, null);
        this.title = contentView.findViewById(R.id.dialog_picker_title);
        this.confirmBtn = contentView.findViewById(R.id.dialog_picker_btn_accept);
        this.loopViews = contentView.findViewById(R.id.dialog_picker_list);
        this.pickerContainerV = contentView.findViewById(R.id.dialog_picker_container);

        this.confirmBtn.setOnClickListener(this);
        // Taps on the background also reach onClick, which ignores everything except the confirm
        // button.
        this.contentView.setOnClickListener(this);
        if (!TextUtils.isEmpty(this.textTitle))
            this.title.setText(this.textTitle);

        // Binds the columns before the popup window itself is configured.
        this.setValues();
        this.setTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(es.selvonex.med.R.style.FadeInPopWin);
        this.setContentView(this.contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        hidekeyboard();
    }

    protected void hidekeyboard() {
        InputMethodManager imm = (InputMethodManager) this.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = mActivity.getCurrentFocus();
        // Uses the focused view's window token; with nothing focused, the keyboard is left as it
        // is.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

    private void setValues()
    {
        this.adapter = new LoopViewAdapter(this.mActivity, this.loopObjs);
        // A horizontal layout places the columns side by side.
        this.loopViews.setLayoutManager(new LinearLayoutManager(this.mActivity, LinearLayoutManager.HORIZONTAL, false));
        this.loopViews.setAdapter(this.adapter);
    }

    /**
     * 显示弹窗
     */
    public void showPopWin(Activity activity) {
        if (null != activity) {
            // Slides the container up from one full height of itself below its place, while the
            // popup appears at the bottom of the activity's decor view.
            TranslateAnimation trans = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);
            this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            trans.setDuration(400);
            trans.setInterpolator(new AccelerateDecelerateInterpolator());
            this.pickerContainerV.startAnimation(trans);
        }
    }

    /**
     * 关闭弹窗
     */
    public void dismissPopWin() {
        // Dismisses only when the slide-down animation ends, so the popup stays on screen for 400
        // ms after a confirm.
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        trans.setDuration(400);
        trans.setInterpolator(new AccelerateInterpolator());
        trans.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ListPickerDialog.this.dismiss();
            }
        });
        this.pickerContainerV.startAnimation(trans);
    }

    @Override
    public void onClick(View v) {
        if (v == this.confirmBtn) {
            if (null != this.mListener) {
                // One slot per adapter item, in adapter order, so the joined string lists the
                // columns from left to right.
                String[] arrayItems = new String[adapter.getItemCount()];
                for (int i = 0; i < adapter.getItemCount(); i ++ ) {
                    LoopViewAdapter.ViewHolder holder = (LoopViewAdapter.ViewHolder) this.loopViews.findViewHolderForAdapterPosition(i);
                    arrayItems[i] = holder.getSelectedItem();
                }
                // For example, column selections "A" and "B" become a single string of "A", the
                // separator and "B".
                this.mListener.onPickedItem(StringUtils.joinString(SelvoNexConstants.SEPARATOR_NAVIGATION_PATH, arrayItems));
            }
            // Marked as selected even when no listener is set.
            this.isSelected = true;
            dismissPopWin();
        }
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public interface PickerListener {
        /**
         * Receives the joined selection text.
         */
        void onPickedItem(String selectedItem);
        void onDismissPicker(boolean noBack);
    }


}
