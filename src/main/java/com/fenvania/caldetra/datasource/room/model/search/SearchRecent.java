/*
 * Room entity for the la_search_recent table, with one search keyword per row. Rows are keyed by a
 * boxed Long id, which stays null until one is assigned. Equality and hashing use both id and
 * keyword, so two rows with the same keyword but different ids are not equal.
 */
package com.fenvania.caldetra.datasource.room.model.search;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "la_search_recent")
public class SearchRecent implements Serializable {
    @PrimaryKey
    private Long id;

    private String keyword;

    /**
     * A subclass can override this to refuse equality. equals calls other.canEqual(this), so the
     * result stays the same whichever side is the subclass.
     */
    public boolean canEqual(Object o) {
        return o instanceof SearchRecent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchRecent)) {
            return false;
        }
        SearchRecent other = (SearchRecent) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Long id = getId();
        Long otherId = other.getId();
        if (id == null ? otherId != null : !id.equals(otherId)) {
            return false;
        }
        String keyword = getKeyword();
        String otherKeyword = other.getKeyword();
        if (keyword == null ? otherKeyword != null : !keyword.equals(otherKeyword)) {
            return false;
        }
        return true;
    }

    public Long getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public int hashCode() {
        Long id = getId();
        // Starts with 59 plus the id hash, or 43 when id is null, then multiplies by 59 and adds
        // the keyword hash the same way; with both fields null the result is (43 + 59) * 59 + 43 =
        // 6061.
        int result = (id == null ? 43 : id.hashCode()) + 59;
        String keyword = getKeyword();
        return result * 59 + (keyword != null ? keyword.hashCode() : 43);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String toString() {
        return "SearchRecent(keyword=" + getKeyword() + ", id=" + getId() + ")";
    }
}
