package sorting;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Comparator;

/**
 * Orders media for the picker: kind 0 puts the most recently added first.
 */
public final class MediaSortComparator implements Comparator<LocalMedia> {
    public final int kind;

    public MediaSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(LocalMedia first, LocalMedia second) {
        return Long.compare(second.getDateAddedTime(), first.getDateAddedTime());
    }
}
