/*
 * Holds one cache event's metadata and a copy of its request parameters. copyFrom fills data and
 * size from a RequestParams. getSize reports head plus body size, capped by size.
 */
package app.cache.timeline;

import actions.ProfileUpdater;

import http.RequestParams;

import request.JsonRequest;

import java.util.Date;

import org.json.JSONObject;

// 缓存事件
public final class CacheEntry extends ProfileUpdater {

    public String kind = "customized";
    public String type;

    public String status = "unknown";

    public long headSize = 0;
    public long bodySize = 0;

    public long reads = 0;
    public long writes = 0;
    public long size = 0;

    public Date createdAt;
    public Date savedAt;
    public Date syncedAt;
    public Date accessedAt;
    public String source;

    public String key;
    public RequestParams data;
    public CacheEntry parent;

    public String name;
    public JsonRequest extra;
    public String label;
    public Date expiresAt;
    public Integer priority;
    public Date modifiedAt;
    public Date fetchedAt;
    public Date loadedAt;
    public Date readAt;
    public Date writtenAt;

    // 取 headSize + bodySize 与 size 中较小者
    public final Long getSize() {
        // Example: headSize 100, bodySize 50 and size 120 give 120. With size left at its default
        // 0, any non-negative sum gives 0.
        long result = headSize + bodySize;
        if (result > size) result = size;
        return result;
    }

    /**
     * 复制 RequestParams，并统计其请求头与请求体的大小。
     *
     * @param that 要复制的对象。
     */
    public final void copyFrom(RequestParams that) {
        if (that == null) return;
        // Null goes in the body position, so the copy carries no body, while size below still
        // counts the original body's length.
        this.data = new RequestParams(
            that.url,
            that.method,
            that.headers,
            null,
            that.connectTimeout,
            that.readTimeout,
            that.writeTimeout
        );
        // The tag is not a constructor argument, so it is copied separately.
        this.data.tag = that.tag;

        // 统计 size 信息
        long totalSize = 0L;
        if (that.headers != null) {
            // Headers count as the character length of their JSON text, so {"a":"b"} adds 9.
            JSONObject header = new JSONObject(that.headers);
            totalSize += header.toString().length();
        }
        if (that.body != null) {
            totalSize += that.body.length;
        }
        // size is overwritten rather than added to, and headSize and bodySize are not touched.
        this.size = totalSize;
    }
}
