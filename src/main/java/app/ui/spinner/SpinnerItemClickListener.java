package app.ui.spinner;

import android.view.View;
import android.widget.AdapterView;

import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {

  public final MaterialSpinner spinner;

  public SpinnerItemClickListener(MaterialSpinner spinner) {
    this.spinner = spinner;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    MaterialSpinner s = spinner;
    // the selected item is hidden from the list, so positions at or after it shift by one
    if (position >= s.i && position < s.b.getCount()) {
      position++;
    }
    s.i = position;
    Object item = s.b.getItemAt(position);
    s.b.selectedPosition = position;
    s.setText(item.toString());
    if (!s.f) {
      s.a(false);
    }

    s.c_3.dismiss();
  }

}
