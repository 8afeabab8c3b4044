package request;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;

import account.ToastUtil;

import retrofit2.Call;

/**
 * A button that switches an on/off state on the server: a click sends the opposite state and,
 * once the server accepts it, keeps it and updates the button. The button shows the starting
 * state as soon as the subclass is built.
 */
public abstract class ToggleRequest implements View.OnClickListener {
    public boolean state;
    public boolean requesting;

    public ToggleRequest(boolean state) {
        this.state = state;
        // Posted, so the subclass's fields are set when the look is applied.
        new Handler(Looper.getMainLooper()).post(() -> updateFollowButton(this.state));
    }

    public abstract Call<Result> call(boolean state);

    public abstract void updateFollowButton(boolean state);

    @Override
    public void onClick(View view) {
        if (requesting) {
            return;
        }
        requesting = true;
        final boolean target = !state;
        call(target).enqueue(new CaldetraCallBack<Result>() {
            @Override
            public void onSuccess(Object ob) {
                requesting = false;
                Result result = (Result) ob;
                if (!result.checkSuccess()) {
                    ToastUtil.showError(result.getMessage());
                    return;
                }
                state = target;
                updateFollowButton(target);
            }

            @Override
            public void onError(String desc) {
                requesting = false;
                ToastUtil.showError(desc);
            }
        });
    }
}
