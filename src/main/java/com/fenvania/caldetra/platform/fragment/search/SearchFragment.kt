/*
 * Builds a search page that lists recently searched items above an image-title list. Lazy loading
 * reads up to ten recent entries from the Room search DAO and, if any are found, adds the recent
 * adapter as a header with a click listener that also receives that DAO. It then installs a linear
 * layout manager and the concatenated adapter on the recycler.
 */
package com.fenvania.caldetra.platform.fragment.search

import auth.AuthClientHolder

import app.adapter.base.AdapterAttacher

import app.upload.MultiCallback

import collection.ListUtils

import search.listener.RecentClickListener

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvania.caldetra.databinding.FragmentSearchBinding
import com.fenvania.caldetra.datasource.room.RoomManager
import com.fenvania.caldetra.datasource.room.dao.search.SearchDao
import com.fenvania.caldetra.platform.adatper.search.SearchImageTitleAdapter
import com.fenvania.caldetra.platform.adatper.search.SearchRecentAdapter
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment

/**
 * 搜索类
 */
open class SearchFragment : BaseViewBindingFragment<FragmentSearchBinding>() {
    @JvmField var loadCallback: AuthClientHolder? = null
    @JvmField val recentAdapter: SearchRecentAdapter = SearchRecentAdapter()
    val imageTitleAdapter: SearchImageTitleAdapter = SearchImageTitleAdapter()
    lateinit var concatAdapter: AdapterAttacher
    lateinit var searchDao: SearchDao
    /**
     * Assigns the searchDao field; onLazyLoad looks up its own local DAO instead of reading this
     * field.
     */
    final override fun onPrepare() {
        searchDao = RoomManager.searchDao(context)
    }

    final override fun onLazyLoad() {
        // Without a context nothing is built and the recycler gets no adapter.
        val context: Context = context ?: return
        concatAdapter = AdapterAttacher(imageTitleAdapter, ConcatAdapter.Config.DEFAULT)
        val searchDao = RoomManager.searchDao(context)
        val itemList = searchDao.getRecentItem(10)
        if (!ListUtils.isEmpty(itemList)) {
            recentAdapter.item = itemList
            recentAdapter.clickListener = RecentClickListener(1, this, searchDao)
            val concat = concatAdapter
            val concentAdapter = recentAdapter
            concat.addHeader(concentAdapter)
        }
        // The tag listener is set whether or not the recent header was added, and it receives the
        // same query result.
        recentAdapter.tagClickListener = MultiCallback(17, this, itemList)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = concatAdapter.concat
    }

    final override fun initData() {}


    /**
     * Inflates without a parent, so the root view gets no layout params from a container.
     */
    final override fun createBinding(): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(LayoutInflater.from(context))
    }
}
