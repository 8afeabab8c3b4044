/*
 * Groups timeline segments by their source resolver's domain. addEntry stores the first segment
 * for each domain in entries and appends that domain to keys in arrival order. It merges later
 * segments for the same domain into the stored one, so keys holds each domain once.
 */
package app.cache.timeline;

import actions.ProfileUpdater;

import resolver.DomainResolver;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CacheBucket extends ProfileUpdater {

    public final String key;

    public TimelineSegment latest;

    // 相同域名的时间片段要合并到同一个域名资源里
    public final CopyOnWriteArrayList<String> keys = new CopyOnWriteArrayList<>();
    public final ConcurrentHashMap<String, TimelineSegment> entries = new ConcurrentHashMap<>();

    public CacheBucket(String key) {
        this.key = key;
    }

    public final void addEntry(TimelineSegment item2) {
        if (item2 == null) return;
        if (item2.source == null) return;
        if (item2.source.resolver == null) return;
        DomainResolver resolver = item2.source.resolver;
        if (resolver.domain == null) return;

        // putIfAbsent returns the segment already stored, so for a second "a.com" segment the
        // first one absorbs it and keys is left unchanged.
        TimelineSegment group = entries.putIfAbsent(resolver.domain, item2);
        if (group != null) {
            group.merge(item2);
        } else {
            keys.add(resolver.domain);
        }
    }

}
