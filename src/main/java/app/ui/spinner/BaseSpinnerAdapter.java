/*
 * Base dropdown adapter that renders each row as one TextView inflated from ms_layout_list_item
 * and styled with textColor and textSize. Subclasses supply getCount, getItem and getItemAt.
 * getView shows getItem's toString. selectedPosition is kept here for subclasses and click
 * handlers to read.
 */
package app.ui.spinner;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xuexiang.xui.R;

/**
 * 基础的下拉适配器
 *
 */
public abstract class BaseSpinnerAdapter extends BaseAdapter {

    public final Context context;
    public int selectedPosition;
    /**
     * Applied in pixels, and only when a row is first inflated, so a later change leaves recycled
     * rows unchanged.
     */
    public float textSize;
    public int textColor;

    public BaseSpinnerAdapter(Context context) {
        this.context = context;
    }

    public abstract Object getItemAt(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Colour, size and direction are set only on fresh views; recycled views get their
        // TextView back from the SpinnerViewHolder tag without findViewById.
        if (convertView == null) {
            Context c = context;
            convertView = LayoutInflater.from(c).inflate(R.layout.ms_layout_list_item, parent, false);
            textView = convertView.findViewById(R.id.tv_tinted_spinner);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            // Under a right-to-left layout the row text direction is forced to RTL.
            if (c.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                textView.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            SpinnerViewHolder holder = new SpinnerViewHolder();
            holder.textView = textView;
            convertView.setTag(holder);
        } else {
            textView = ((SpinnerViewHolder) (convertView.getTag())).textView;
        }
        // getItem rather than getItemAt decides what a row shows, so the subclass's position
        // mapping applies; a null item throws here.
        textView.setText(getItem(position).toString());
        return convertView;
    }
}
