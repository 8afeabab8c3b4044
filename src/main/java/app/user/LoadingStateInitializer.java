/*
 * Acts as a Kotlin two-argument callback that resizes an inflated loading view to the full screen
 * height and returns EmptyResult.INSTANCE. kind 0 treats target as a UserInfoActivity; any other
 * kind treats it as a BaseRefreshFragment and then also starts a data request.
 */
package app.user;

import lang.EmptyResult;

import android.view.View;

import com.fenvania.caldetra.databinding.ViewStateLoadingBinding;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import kotlin.jvm.functions.Function2;

import util.DensityUtils;

public final class LoadingStateInitializer implements Function2 {
    public final int kind;
    public final Object target;
    public  LoadingStateInitializer(int kind,Object target){
        this.kind=kind;
        this.target=target;
    }
    @Override
    public final Object invoke(Object view, Object targetState) {
        int h;
        switch (kind){
            case 0: {
                // The first argument must be the view bound by ViewStateLoadingBinding, or bind
                // fails.
                ViewStateLoadingBinding binding = ViewStateLoadingBinding.bind((View) view);
                UserInfoActivity activity = (UserInfoActivity) target;
                h = DensityUtils.getScreenHeight(activity);
                // Writes into the existing params object, so the new height shows on the next
                // layout.
                binding.loadingLayout.getLayoutParams().height = h;
                break;
            }
            default: {
                ViewStateLoadingBinding binding = ViewStateLoadingBinding.bind((View) view);
                BaseRefreshFragment fragment = (BaseRefreshFragment) target;
                // requireContext throws IllegalStateException if the fragment is not attached.
                h = DensityUtils.getScreenHeight(fragment.requireContext());
                binding.loadingLayout.getLayoutParams().height = h;
                // Only this branch loads data; the activity branch only resizes.
                fragment.requestData();
            }
        }
        return EmptyResult.INSTANCE;
    }
}
