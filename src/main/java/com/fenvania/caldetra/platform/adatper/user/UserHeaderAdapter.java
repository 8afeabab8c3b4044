/*
 * Single-item adapter showing one user header: it inflates the header layout into a binding holder
 * and, on bind, fills the visitor label and loads the avatar.
 */
package com.fenvania.caldetra.platform.adatper.user;

import util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewUserHeaderBinding;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import app.imageupload.ImageLoader;

/**
 * 头部信息
 */
public class UserHeaderAdapter extends BaseSingleItemAdapter<UserVO, BaseViewHolder<ViewUserHeaderBinding>> {

    @Override
    public final void onBindViewHolder(BaseViewHolder<ViewUserHeaderBinding> holder, UserVO item) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        UserVO vo = (UserVO) item;
        Context context = getContext();
        // Binding is skipped when the adapter has no context or no item, leaving the row as last
        // bound or as inflated.
        if (context == null || vo == null) {
            return;
        }
        ViewUserHeaderBinding binding = (ViewUserHeaderBinding) viewHolder.binding;
        // A blank or missing visitor name falls back to the fixed default label.
        String visitor = StringUtils.defaultIfBlank(vo.getVisitor(), "访客");
        binding.visitor.setText(visitor);
        // The avatar URL is loaded into the image view with the adapter's context, using the
        // placeholder variant of the loader.
        ImageLoader.loadUrlPlaceholder(context, vo.getAvatar(), binding.avatar);
    }

    @Override
    public final BaseViewHolder<ViewUserHeaderBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ViewUserHeaderBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_user_header, parent, false)));
    }


}
