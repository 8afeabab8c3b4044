/*
 * Lets a parent coordinate child requests. Children ask whether they may set images or notify, and
 * report success or failure back to it; getRoot yields the topmost coordinator.
 */
package app.request;

/**
 * 请求协调器，子请求通过它上报状态并查询是否可继续操作。
 */
public interface RequestCoordinator {
    RequestCoordinator getRoot();

    boolean canNotifyCleared(Request2 request);

    boolean canNotifyStatusChanged(Request2 request);

    boolean canSetImage(Request2 request);

    boolean isComplete();

    /**
     * 子请求成功时调用。
     *
     * @param request 成功请求
     */
    void onRequestSuccess(Request2 request);

    /**
     * 子请求失败时调用。
     *
     * @param request 失败请求
     */
    void onRequestFailed(Request2 request);
}
