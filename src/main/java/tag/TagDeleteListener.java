package tag;

import com.fenvania.caldetra.datasource.model.tag.TagVO;

/**
 * Told when a tag's delete control is tapped.
 */
public interface TagDeleteListener {
    void onTagDeleteClick(TagVO tag);
}
