package ui.skin;

import java.util.Objects;

/**
 * The skin a view was styled with: the skin manager's name and the skin index (attr) applied.
 * Two tags are equal when both match.
 */
public final class SkinTag {
    public String skinName;
    public int attr;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SkinTag)) {
            return false;
        }
        SkinTag tag = (SkinTag) other;
        return attr == tag.attr && Objects.equals(skinName, tag.skinName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(skinName, attr);
    }
}
