/*
 * Base class for like buttons. A subclass builds the server request in call and redraws in
 * updateLikeState, while onClick handles the state, the in-flight guard and the response. By
 * default, updateLikeState passes through onLikeStateChanged to the empty onLikeChanged, so a
 * subclass can override any of the three.
 */
package like;

import android.view.View;

import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;

import java.util.Objects;

import account.ToastUtil;
import retrofit2.Call;

/**
 * A like toggle: a click asks the server for the other state (1 liked, 0 not) through call, and
 * on success keeps the new state and count and hands them to updateLikeState. Clicks while a
 * request is running are ignored.
 */
public abstract class LikeActionBase implements View.OnClickListener {

    /**
     * Null, or any value other than 1, counts as not liked.
     */
    public Integer likeState;
    public String likeCount;
    /**
     * Set before the request is queued and cleared in both callbacks, so one click produces at
     * most one running request.
     */
    public boolean requesting;

    public LikeActionBase(Integer likeState, String likeCount) {
        this.likeState = likeState;
        this.likeCount = likeCount;
    }

    public abstract Call<Result<LikeStateVO>> call(Integer likeState);

    public void updateLikeState(String likeCount, boolean liked) {
        onLikeStateChanged(likeCount, liked);
    }

    public void onLikeStateChanged(String likeCount, boolean liked) {
        onLikeChanged(likeCount, liked);
    }

    public void onLikeChanged(String likeCount, boolean liked) {
    }

    @Override
    public void onClick(View view) {
        if (requesting) return;
        // Example: state 1 sends 0; state 0 or null sends 1.
        final int next = Objects.equals(likeState, 1) ? 0 : 1;
        requesting = true;
        call(next).enqueue(new CaldetraCallBack<Result<LikeStateVO>>() {
            @Override
            public void onSuccess(Object ob) {
                requesting = false;
                Result result = (Result) ob;
                if (!result.checkSuccess()) {
                    ToastUtil.showWarning(result.getMessage());
                    return;
                }
                // The state changes only on success; a failed result keeps the old state and count
                // and only shows a warning.
                likeState = next;
                LikeStateVO state = (LikeStateVO) result.getData();
                // If the result has no data, the previous count is kept, but the new state is
                // still reported.
                if (state != null) likeCount = state.getLikeCount();
                updateLikeState(likeCount, next == 1);
            }

            @Override
            public void onError(String desc) {
                requesting = false;
                ToastUtil.showError(desc);
            }
        });
    }
}
