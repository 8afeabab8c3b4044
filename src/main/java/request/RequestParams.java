package request;

import com.fenvania.caldetra.datasource.retrofit2.api.ServiceLoadLimit;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Paging state of one list load. A top refresh asks for page 1; a new instance made for a bottom
 * pull asks for the page its list set, else the page after the last one loaded into the same
 * refresh layout. The response callback fills in the page, the total and whether more pages follow.
 */
public final class RequestParams {

    private static final Map<Object, Long> loadedPages = new WeakHashMap<>();

    public final Object refreshLayout;
    public final AtomicBoolean isRequesting = new AtomicBoolean(false);
    public final AtomicBoolean isTopRefresh = new AtomicBoolean(false);
    public final AtomicLong requestCount = new AtomicLong();
    public final AtomicLong page = new AtomicLong();
    /** Total number of rows on the server; count, currentTotalCount and cursor name the same counter. */
    public final AtomicLong total = new AtomicLong();
    public final AtomicLong count = total;
    public final AtomicLong currentTotalCount = total;
    public final AtomicLong cursor = total;
    public final AtomicBoolean noMore = new AtomicBoolean(false);
    public final AtomicBoolean success = new AtomicBoolean(false);

    public RequestParams(Object refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /** The page this load asks for, numbered from 1: the page the list set, if it set one. */
    public long requestPage() {
        if (isTopRefresh.get()) return 1;
        if (page.get() > 0) return page.get();
        synchronized (loadedPages) {
            Long last = loadedPages.get(refreshLayout);
            return last == null ? 1 : last + 1;
        }
    }

    /** Records a successful answer: its page, page count and total. */
    public void onLoaded(Long loadedPage, Long pageCount, Long totalRows, int rows) {
        long current = loadedPage != null ? loadedPage : requestPage();
        page.set(current);
        total.set(totalRows != null ? totalRows : 0);
        noMore.set(rows == 0 || (pageCount != null && current >= pageCount));
        success.set(true);
        synchronized (loadedPages) {
            loadedPages.put(refreshLayout, current);
        }
    }

    public boolean isFirstPage() {
        return page.get() <= 1;
    }

    public boolean isLastPage() {
        return noMore.get();
    }

    public boolean hasNoMore() {
        return noMore.get();
    }

    public boolean isRefresh() {
        return isTopRefresh.get();
    }

    public boolean isSuccess() {
        return success.get();
    }

    public HashMap<String, Object> toQueryMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(ServiceLoadLimit.PARAM_PAGE, requestPage());
        map.put(ServiceLoadLimit.PARAM_PAGE_SIZE, ServiceLoadLimit.PHOTO_PUSH_LOAD_LIMIT);
        return map;
    }

    public HashMap<String, Object> toMap() {
        return toQueryMap();
    }

    public HashMap<String, Object> buildParams() {
        return toQueryMap();
    }

    public HashMap<String, String> toParams() {
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : toQueryMap().entrySet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return map;
    }
}
