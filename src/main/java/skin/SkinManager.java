package skin;

import android.content.res.Resources;
import android.util.ArrayMap;

import com.fenvania.caldetra.R;
import com.qmuiteam.qmui.skin.QMUISkinManager;

/**
 * The app's skins on QMUI's skin manager of the same name: skin 1 is the light theme and skin 2
 * the dark one; applySkin switches every registered activity and view to the skin given.
 */
public final class SkinManager {
    /** Names of skins 1 and 2. */
    public static final String[] names = {"light", "dark"};
    /** The managers made so far, by name. */
    public static final ArrayMap<String, SkinManager> instances = new ArrayMap<>();

    public final QMUISkinManager manager;

    public SkinManager(Resources resources, String name, String packageName) {
        this.manager = QMUISkinManager.of(name, resources, packageName);
        manager.addSkin(1, R.style.AppSkin_Light);
        manager.addSkin(2, R.style.AppSkin_Dark);
    }

    public void applySkin(int skin) {
        manager.changeSkin(skin);
    }
}
