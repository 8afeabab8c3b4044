/*
 * Supplies one fixed title to the FlycoTabLayout tab bar through CustomTabEntity; the title is set
 * at construction and returned on every query.
 */
package tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/** A text-only tab: no selected or unselected icon. */
public class TabItem implements CustomTabEntity {

    public final String title;

    public TabItem(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
