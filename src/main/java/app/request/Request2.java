package app.request;

/**
 * 请求生命周期接口：启动、暂停、清除与状态查询。
 */
public interface Request2 {

    /**
     * 检查请求是否与另一个请求等价。
     *
     * @param other 待比较的请求
     * @return 是否等价
     */
    boolean isEquivalentTo(Request2 other);

    /**
     * 启动请求。
     */
    void begin();

    /**
     * 清除请求。
     */
    void clear();

    /**
     * 判断请求是否已完成。
     *
     * @return true 表示已完成
     */
    boolean isComplete();

    /**
     * 判断请求是否已清除。
     *
     * @return true 表示已清除
     */
    boolean isCleared();

    /**
     * 判断请求是否处于状态 4。
     *
     * @return true 表示处于状态 4
     */
    boolean isFailed();

    /**
     * 判断请求是否正在执行中。
     *
     * @return true 表示正在执行
     */
    boolean isRunning();

    /**
     * 暂停请求执行。
     */
    void pause();
}
