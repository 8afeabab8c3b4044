package com.fenvania.caldetra.datasource.room.dao.search;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.fenvania.caldetra.datasource.room.model.search.SearchRecent;

import java.util.List;

/**
 * Recent search keywords. The id is the time the search was made, so a larger id is newer.
 */
@Dao
public interface SearchDao {

    @Insert
    void insertDataOne(SearchRecent data);

    /**
     * Returns null when the keyword was never searched.
     */
    @Query("select * from la_search_recent where keyword = :keyword limit 1")
    SearchRecent getRecent(String keyword);

    /**
     * The newest records first, at most count of them.
     */
    @Query("select * from la_search_recent order by id desc limit :count")
    List<SearchRecent> getRecentItem(int count);

    @Query("delete from la_search_recent where id = :id")
    void deleteData(Long id);
}
