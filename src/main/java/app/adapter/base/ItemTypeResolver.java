package app.adapter.base;

import java.util.List;

/**
 *@className: ItemTypeResolver
 *@description: 项目的类型解析
 */
public interface ItemTypeResolver {
    /**
     * Returns the view type for the item at position within data.
     */
    int resolveType(int position, List<Object> data);
}
