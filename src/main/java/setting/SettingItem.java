package setting;

import android.view.View;

import com.fenvania.caldetra.datasource.model.BaseVO;

/**
 * One row of a settings-style list: a title, an optional value, an optional start icon (0 for
 * none) and an optional click action.
 */
public final class SettingItem extends BaseVO {
    public final String title;
    public final String value;
    public final int icon;
    public final View.OnClickListener action;

    public SettingItem(String title, String value) {
        this(title, value, 0, null);
    }

    public SettingItem(String title, String value, int icon) {
        this(title, value, icon, null);
    }

    public SettingItem(String title, int icon, View.OnClickListener action) {
        this(title, null, icon, action);
    }

    public SettingItem(String title, String value, View.OnClickListener action) {
        this(title, value, 0, action);
    }

    public SettingItem(String title, String value, int icon, View.OnClickListener action) {
        this.title = title;
        this.value = value;
        this.icon = icon;
        this.action = action;
    }
}
