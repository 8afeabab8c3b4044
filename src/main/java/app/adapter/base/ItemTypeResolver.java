/*
 * Lets a multi-item adapter pick each row's view type by position: onItemViewType passes the raw
 * data list on to resolveType.
 */
package app.adapter.base;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

/**
 *@className: ItemTypeResolver
 *@description: 项目的类型解析
 */
public interface ItemTypeResolver extends BaseMultiItemAdapter.OnItemViewTypeListener {
    int resolveType(int position, List<Object> data);

    @Override
    default int onItemViewType(int position, List data) {
        return resolveType(position, data);
    }
}
