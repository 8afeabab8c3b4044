package skin;

import android.content.Context;
import android.content.res.Resources;
import android.util.ArrayMap;
import android.view.View;

import com.fenvania.caldetra.R;
import com.qmuiteam.qmui.skin.QMUISkinManager;

import java.util.WeakHashMap;

import ui.skin.SkinTag;

/**
 * The app's skins on QMUI's skin manager of the same name: skin 1 is the light theme and skin 2
 * the dark one; applySkin switches every registered activity and view to the skin given, apply
 * restyles one view and remembers its tag.
 */
public final class SkinManager {
    /** Names of skins 1 and 2. */
    public static final String[] names = {"light", "dark"};
    /** The managers made so far, by name. */
    public static final ArrayMap<String, SkinManager> instances = new ArrayMap<>();
    private static final WeakHashMap<View, SkinTag> tags = new WeakHashMap<>();

    public final String name;
    public final QMUISkinManager manager;

    public SkinManager(Resources resources, String name, String packageName) {
        this.name = name;
        this.manager = QMUISkinManager.of(name, resources, packageName);
        manager.addSkin(1, R.style.AppSkin_Light);
        manager.addSkin(2, R.style.AppSkin_Dark);
    }

    /** The manager of that name, made for the context's resources the first time. */
    public static SkinManager getHandler(Context context, String name) {
        synchronized (instances) {
            SkinManager skinManager = instances.get(name);
            if (skinManager == null) {
                skinManager = new SkinManager(context.getResources(), name, context.getPackageName());
                instances.put(name, skinManager);
            }
            return skinManager;
        }
    }

    /** The skin last applied to the view through apply, null if none. */
    public static SkinTag getTag(View view) {
        synchronized (tags) {
            return tags.get(view);
        }
    }

    public void applySkin(int skin) {
        manager.changeSkin(skin);
    }

    public void apply(View view, int skin) {
        manager.dispatch(view, skin);
        SkinTag tag = new SkinTag();
        tag.skinName = name;
        tag.attr = skin;
        synchronized (tags) {
            tags.put(view, tag);
        }
    }
}
