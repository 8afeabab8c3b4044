/*
 * Shows a list of images in a BannerViewPager, starting at a given position. The two-argument
 * constructor copies the images and the position into the fragment. initView then adds a page
 * transformer and binds the pager to this fragment's lifecycle. It also hands the pager the
 * ImageGalleryAdapter, colours the indicator, passes in the image list and posts a DispatchTask
 * back to this fragment. createBinding fails fast if the pager view is missing.
 */
package com.fenvania.caldetra.platform.fragment.gallery;

import app.gallery.GalleryCallback;
import app.click.DispatchTask;
import app.indicator.IndicatorOptions;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentImageGalleryBinding;
import com.fenvania.caldetra.platform.adatper.images.ImageGalleryAdapter;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;

import theme.ThemeUtils;

/**
 * @description 图片画廊
 *
 */
public class ImageGalleryFragment extends BaseViewBindingFragment<FragmentImageGalleryBinding> implements GalleryCallback {

    /**
     * Untyped list that only the two-argument constructor fills; otherwise it stays empty and the
     * pager receives an empty list.
     */
    public final ArrayList images = new ArrayList<>();

    // 显示的位置
    public int position = 0;

    // 图片加载器
    public final ImageGalleryAdapter adapter = new ImageGalleryAdapter(this);

    /**
     * An instance made this way has an empty image list and position 0; Android recreates
     * fragments through this public no-argument constructor.
     */
    public ImageGalleryFragment() {
    }

    /**
     * 初始化构造器
     *
     * @param images
     * @param position
     */
    public ImageGalleryFragment(ArrayList images, int position){
        this.position = position;
        // addAll copies the element references into this fragment's own list, so later changes to
        // the caller's list do not affect it; a null list throws NullPointerException.
        this.images.addAll(images);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        // Resolves the theme attribute appPrimaryColor against this fragment's context; it becomes
        // the selected indicator colour below.
        int colorAccent = ThemeUtils.getThemeColor(R.attr.appPrimaryColor, getContext());
        // 图片下载轮播列表
        binding.bannerViewPager.g.c.addTransformer(new CompositePageTransformer());
        // 绑定生命周期
        Lifecycle lifecycle = getLifecycle();
        // The pager observes this fragment's lifecycle, and the same Lifecycle object is also
        // stored in the pager's m field.
        lifecycle.addObserver(binding.bannerViewPager);
        binding.bannerViewPager.m = lifecycle;
        binding.bannerViewPager.i = adapter;
        binding.bannerViewPager.g.a().l.gravity = 4;
        // The pager's own IndicatorOptions object is changed in place: white for unselected pages
        // and the theme colour for the selected one.
        IndicatorOptions indicatorOptions = binding.bannerViewPager.g.a().l;
        indicatorOptions.normalColor = Color.WHITE;
        indicatorOptions.selectedColor = colorAccent;
        binding.bannerViewPager.g.a().b = false;
        binding.bannerViewPager.g.a().c = false;
        binding.bannerViewPager.g.a().c = false;
        if (binding.bannerViewPager.g.a().c) {
            binding.bannerViewPager.g.a().b = true;
        }
        // 图片列表Datas
        binding.bannerViewPager.b(images);
        // Posting to the pager queues the DispatchTask, created with this fragment, to run only
        // after initView has returned and the image list has been set.
        binding.bannerViewPager.post(new DispatchTask(14, this));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_image_gallery, null, false);
        int id = R.id.banner_view;
        BannerViewPager pager = (BannerViewPager) ViewBindings.findChildViewById(view, id);
        // Fails fast with the resource name of the missing pager instead of returning a binding
        // with a null view.
        if (pager == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FragmentImageGalleryBinding((ConstraintLayout) view, pager);
    }
}
