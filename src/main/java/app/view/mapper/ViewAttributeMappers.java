/*
 * Static helpers around Android platform APIs: one turns off status bar contrast enforcement on a
 * window, one builds the exception an InspectionCompanion throws when its property map is not yet
 * initialized, and the rest register named attributes with a PropertyMapper for view inspection.
 * Each map method passes the attribute resource id through and returns the property id the mapper
 * assigns, which the companion later uses when reading property values.
 */
package app.view.mapper;

import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ViewAttributeMappers {

    public static void disableStatusBarContrast(Window window) {
        // Window.setStatusBarContrastEnforced exists only from API 29, so callers must run on that
        // level or higher.
        window.setStatusBarContrastEnforced(false);
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * The three autoSize size and granularity attributes are plain integers, so they use mapInt.
     */
    public static int mapAutoSizeStepGranularity(PropertyMapper map, int set) {
        return map.mapInt("autoSizeStepGranularity", set);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper map, int set) {
        return map.mapInt("autoSizeMinTextSize", set);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper map, int set) {
        return map.mapInt("autoSizeMaxTextSize", set);
    }

    /**
     * Tint and tint mode attributes use mapObject because their values are objects such as color
     * state lists and modes, not ints.
     */
    public static int mapTint(PropertyMapper map, int set) {
        return map.mapObject("tint", set);
    }

    public static int mapTintMode(PropertyMapper map, int set) {
        return map.mapObject("tintMode", set);
    }

    public static int mapButtonTint(PropertyMapper map, int set) {
        return map.mapObject("buttonTint", set);
    }

    public static int mapButtonTintMode(PropertyMapper map, int set) {
        return map.mapObject("buttonTintMode", set);
    }

    public static int mapCheckMarkTint(PropertyMapper map, int set) {
        return map.mapObject("checkMarkTint", set);
    }

    public static int mapCheckMarkTintMode(PropertyMapper map, int set) {
        return map.mapObject("checkMarkTintMode", set);
    }

    public static int mapDrawableTint(PropertyMapper map, int set) {
        return map.mapObject("drawableTint", set);
    }

    public static int mapDrawableTintMode(PropertyMapper map, int set) {
        return map.mapObject("drawableTintMode", set);
    }

    public static int mapBackgroundTint(PropertyMapper map, int set) {
        return map.mapObject("backgroundTint", set);
    }

    public static int mapBackgroundTintMode(PropertyMapper map, int set) {
        return map.mapObject("backgroundTintMode", set);
    }

    /**
     * caster turns each raw int into the enum name shown by the inspector.
     */
    public static int mapAutoSizeTextType(PropertyMapper map, int set, IntFunction caster) {
        return map.mapIntEnum("autoSizeTextType", set, caster);
    }
}
