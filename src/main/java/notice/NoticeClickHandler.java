package notice;

import android.view.View;

import account.ToastUtil;

/**
 * Click on a story's state label whose state can no longer change (3, finished): shows a notice
 * instead of the state dialog.
 */
public final class NoticeClickHandler implements View.OnClickListener {
    public final int state;

    public NoticeClickHandler(int state) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        ToastUtil.showInfo("已完结，不能再修改状态");
    }
}
