/*
 * Hosts the search results for one keyword as five tabbed pages in a ViewPager2. On lazy load it
 * builds one search fragment per result type, each with its own parameter object carrying the
 * keyword. It then pairs them with the tab labels by index and wires the tab layout to the pager.
 * createBinding inflates the layout and checks that the required child views exist.
 */
package com.fenvania.caldetra.platform.fragment.search;

import app.listener.LoadingAnimationHolder;

import tab.TabItem;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentSearchResultBinding;
import com.fenvania.caldetra.platform.adatper.viewpager.ViewPagerFragmentAdapter;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.views.tab.CommonTabLayout;

import java.util.ArrayList;

public class SearchResultFragment extends BaseViewBindingFragment<FragmentSearchResultBinding> {
    /**
     * Fixed at construction; onLazyLoad copies it into every child fragment's search parameters.
     */
    public final String keyword;

    public SearchResultFragment(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final void onLazyLoad() {
        // Each child gets its own LoadingAnimationHolder built the same way, with the keyword in
        // tertiary, so no two pages share one parameter object.
        LoadingAnimationHolder search = new LoadingAnimationHolder(10);
        search.tertiary = keyword;

        SearchQuestionEchoFragment searchEcho = new SearchQuestionEchoFragment(search);
        LoadingAnimationHolder s1 = new LoadingAnimationHolder(10);
        s1.tertiary = keyword;
        SearchStoryFragment searchStory = new SearchStoryFragment(s1);
        LoadingAnimationHolder s2 = new LoadingAnimationHolder(10);
        s2.tertiary = keyword;
        SearchQuestionFragment searchQuestion = new SearchQuestionFragment(s2);
        LoadingAnimationHolder s3 = new LoadingAnimationHolder(10);
        s3.tertiary = keyword;
        SearchStoryContentFragment searchStoryContent = new SearchStoryContentFragment(s3);
        LoadingAnimationHolder s4 = new LoadingAnimationHolder(10);
        s4.tertiary = keyword;
        SearchUserFragment searchUser = new SearchUserFragment(s4);

        // Tab labels are matched to pages by position, so their order must follow the addFragment
        // calls below, not the order in which the fragments were created above.
        ArrayList<TabItem> searchTabs = new ArrayList<>();
        searchTabs.add(new TabItem("回答"));
        searchTabs.add(new TabItem("语记"));
        searchTabs.add(new TabItem("问题"));
        searchTabs.add(new TabItem("专辑"));
        searchTabs.add(new TabItem("用户"));
        binding.platformQuestionTabLayout.setTabData(searchTabs);

        // Child fragment manager and this fragment's lifecycle scope the pages to this fragment
        // rather than to the activity.
        ViewPagerFragmentAdapter viewPagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), getLifecycle());
        viewPagerAdapter.addFragment(searchEcho);
        // Added second even though it was created fourth; the adapter order fixes page position,
        // so this fragment sits under the second tab label.
        viewPagerAdapter.addFragment(searchStoryContent);
        viewPagerAdapter.addFragment(searchQuestion);
        viewPagerAdapter.addFragment(searchStory);
        viewPagerAdapter.addFragment(searchUser);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // The limit equals the tab count (5), so every page stays created once loaded and keeps
        // its list when the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(searchTabs.size());
        binding.platformQuestionTabLayout.setupViewPager2(binding.viewPager);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and without attaching; the root is later cast to
        // ConstraintLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_search_result, null, false);
        // Every required child view must be present, otherwise the missing id is reported
        int id = R.id.operate_class;
        if ((MaterialButton) ViewBindings.findChildViewById(view, id) != null) {
            // id always holds the view being looked up, so when a check fails, the code after the
            // nested ifs reports exactly that id. operate_class and search_toplayout are only
            // checked for presence and are not passed to the binding.
            id = R.id.platform_question_tab_layout;
            CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
                id = R.id.search_toplayout;
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        return new FragmentSearchResultBinding((ConstraintLayout) view, tabLayout, viewPager);
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the resource name makes the failure
        // readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
