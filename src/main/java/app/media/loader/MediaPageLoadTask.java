/*
 * Loads one page of local media in the background and hands it to a ThemeUtils callback.
 * loadInBackground queries the content resolver with the host's selection, arguments and sort
 * order, and turns each row into LocalMedia through host.createMedia. For the first page of bucket
 * -1 it also merges in previously selected sandbox media. deliverResult then unregisters the task
 * from LoaderRegistry and passes the items and a row flag on.
 */
package app.media.loader;

import task.BaseAsyncTask;
import tasks.LoaderRegistry;
import sorting.MediaSortComparator;
import sdk.SdkVersion;
import app.media.parcel.MediaSelection;
import app.support.SupportHelper;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import price.PriceFormatter;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;

import theme.ThemeUtils;

/**
 * @describe 媒体库分页数据加载
 */
public final class MediaPageLoadTask extends BaseAsyncTask {

    public final ThemeUtils callback;

    /**
     * 媒体数据查询的公共参数
     */
    public final MediaQueryHost host;

    /**
     * 每次加载条数
     */
    public final int pageSize;

    /**
     * 加载页，-1 表示不分页
     */
    public final int page;

    /**
     * 加载对应的目录id
     */
    public final long bucketId;

    public MediaPageLoadTask(MediaQueryHost host, long bucketId, int pageSize, int page, ThemeUtils callback) {
        this.host = host;
        this.bucketId = bucketId;
        this.pageSize = pageSize;
        this.page = page;
        this.callback = callback;
    }

    @Override
    public final Object loadInBackground() {
        MediaSelection baseLoadData = new MediaSelection();
        Cursor cursor = null;
        try {
            long id = bucketId;
            // An unpaged load (page -1) takes the classic query, whose sort order then carries no limit.
            if (SdkVersion.isAtLeastR() && page != -1) {
                /**
                 * 通过Bundle参数分页查询
                 */
                Bundle queryArgs = PriceFormatter.buildQueryArgs(
                        host.getSelection(id),
                        host.getSelectionArgs(id),
                        pageSize,
                        (page - 1) * pageSize,
                        host.getSortOrder()
                );
                // Page is 1-based: with pageSize 60 and page 3 the offset built above is (3 - 1) *
                // 60 = 120, so rows 121 to 180 are asked for.
                cursor = ContentResolverQuery.queryWithBundle(host.getContext().getContentResolver(),
                        MediaQueryConstants.QUERY_URI, MediaQueryConstants.PROJECTION, queryArgs);

            } else {
                /**
                 * 经典Query查询方法，分页条件拼接在排序语句之后
                 */
                String sortOrder = page == -1
                        ? host.getSortOrder()
                        : host.getSortOrder()
                        + " limit "
                        + pageSize
                        + " offset "
                        + (page - 1) * pageSize;
                // Limit and offset are appended to the sort string, as in "<order> limit 60 offset
                // 120". For page -1 the sort order is used alone and every matching row comes
                // back.
                cursor = host.getContext().getContentResolver().query(MediaQueryConstants.QUERY_URI, MediaQueryConstants.PROJECTION,
                        host.getSelection(id),
                        host.getSelectionArgs(id),
                        sortOrder);
            }
            if (cursor != null) {
                ArrayList<LocalMedia> result = new ArrayList<LocalMedia>();
                // moveToFirst is only called when rows exist, so an empty cursor yields an empty
                // list rather than a read at an invalid position.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        // Rows for which createMedia returns null are dropped, so the list can be
                        // shorter than the cursor count.
                        LocalMedia data = host.createMedia(cursor);
                        if (data != null) {
                            result.add(data);
                        }
                    } while (cursor.moveToNext());
                }
                // 加入已选择的媒体文件
                if (id == -1 && page == 1) {
                    ArrayList<LocalMedia> selectedData = SupportHelper.getSelectedMedia(host.getContext(), host.config.sandboxDir);
                    if (selectedData != null) {
                        result.addAll(selectedData);
                        // 排序
                        Collections.sort(result, new MediaSortComparator(0));
                    }
                }
                // Set from the cursor's row count only; merged selected media do not change it.
                boolean selected = cursor.getCount() > 0;

                baseLoadData = new MediaSelection();
                baseLoadData.selected = selected;
                baseLoadData.items = result;
            }
        } catch (Exception e) {
            // Any failure is logged and the empty MediaSelection created at the start is returned,
            // since the replacement below is only reached after all queries and reads succeed.
            e.printStackTrace();
            Log.i("", "loadMedia Page Data Error: " + e.getMessage());
        } finally {
            if (!(cursor == null || cursor.isClosed())) {
                cursor.close();
            }
        }
        return baseLoadData;
    }

    @Override
    public final void deliverResult(Object data) {
        MediaSelection mediaSelection = (MediaSelection) data;
        LoaderRegistry.unregister(this);
        // A null item list is replaced by an empty one, so the callback always receives a list.
        callback.onResult(mediaSelection.items == null ? new ArrayList<>() : mediaSelection.items, mediaSelection.selected);
    }
}
