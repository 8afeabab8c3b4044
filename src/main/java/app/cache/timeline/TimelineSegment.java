/*
 * Holds the cache entries recorded for one client state. merge folds in another segment with the
 * same resolver domain by widening the inherited startTime and endTime and appending its entries.
 * totalSize sums getSize over the entries.
 */
package app.cache.timeline;

import actions.ProfileUpdater;

import client.ClientState;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// 时间轴分片
public final class TimelineSegment extends ProfileUpdater {

    public final ClientState source;
    public final CopyOnWriteArrayList<CacheEntry> items = new CopyOnWriteArrayList<>();

    public TimelineSegment(ClientState source) {
        this.source = source;
    }

    // 合并同一域名的分片：时间范围取并集，条目追加
    public final void merge(TimelineSegment b) {
        // When either side lacks a domain, the domains differ, or b has no items, the merge does
        // nothing, and the times stay unchanged as well.
        if (b == null || b.source == null || b.source.resolver == null || b.source.resolver.domain == null) return;
        if (this.source == null || this.source.resolver == null || this.source.resolver.domain == null) return;
        if (b.items == null || b.items.size() == 0) return;
        if (!this.source.resolver.domain.equals(b.source.resolver.domain)) return;

        // Times only widen, and only when both sides are non-null. An end of 1000 ms merged with
        // 2000 ms becomes 2000, while a null endTime here stays null.
        if (endTime != null && b.endTime != null
                && ((Date) endTime).getTime() < ((Date) b.endTime).getTime()) {
            endTime = b.endTime;
        }
        if (startTime != null && b.startTime != null
                && ((Date) startTime).getTime() > ((Date) b.startTime).getTime()) {
            startTime = b.startTime;
        }

        addItems(b.items);
    }

    public final void addItems(List<CacheEntry> items) {
        if (items == null || items.size() == 0) return;
        for (CacheEntry e : items) {
            if (e == null) continue;
            // Null entries are skipped, but the same entry added twice is kept twice.
            this.items.add(e);
        }
    }

    public final Long totalSize() {
        if (items.isEmpty()) return 0L;
        Long size = 0L;
        for (CacheEntry e : items) {
            if (e == null) continue;
            // Each entry contributes its capped getSize, not its raw head and body sizes.
            size += e.getSize();
        }
        return size;
    }
}
