/*
 * Runs a primary request and falls back to an error request when the primary fails. Both child
 * states are kept behind a shared lock object, and results are reported to an optional parent
 * coordinator. begin starts only the primary. A primary failure records state 5 and begins the
 * error request, while a failure of the error request goes to the parent. canSetImage and
 * canNotifyStatusChanged defer to the parent first, then allow the primary until it fails and the
 * error request after that.
 */
package app.request;

/** 主请求失败后改由 error 请求继续的协调器; state: 1 运行, 2 暂停, 3 清除, 4 成功, 5 失败. */
public final class CoordinatedRequest implements RequestCoordinator, Request2 {

    /**
     * Both children must be assigned before begin, clear, pause, isComplete or isEquivalentTo are
     * called, since those methods dereference them directly.
     */
    public volatile Request2 primary;
    public volatile Request2 error;
    /**
     * Both states start at 3 (cleared), so isCleared reports true before anything has begun.
     */
    public int primaryState = 3;
    /**
     * Every state read and write synchronizes on this externally supplied object, so several
     * requests can share one lock.
     */
    public final Object lock;
    public int errorState = 3;
    /**
     * Null for a top-level coordinator. Otherwise it receives success reports and error-request
     * failures, always with this coordinator passed instead of the child.
     */
    public final Object parent;

    public CoordinatedRequest(Object obj, RequestCoordinator requestCoordinator) {
        lock = obj;
        parent = requestCoordinator;
    }

    @Override
    public final boolean isEquivalentTo(Request2 request2) {
        // Equivalent only to another CoordinatedRequest whose primary and error children are each
        // equivalent to this one's.
        if (request2 instanceof CoordinatedRequest) {
            CoordinatedRequest coordinatedRequest = (CoordinatedRequest) request2;
            if (primary.isEquivalentTo(coordinatedRequest.primary) && error.isEquivalentTo(coordinatedRequest.error)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onRequestSuccess(Request2 request2) {
        synchronized (this.lock) {
            if (request2.equals(this.primary)) {
                this.primaryState = 4;
            } else if (request2.equals(this.error)) {
                this.errorState = 4;
            }
            // The parent is told in either case, even when the reporting request matched neither
            // child.
            Object obj = this.parent;
            if (obj != null) {
                ((RequestCoordinator) obj).onRequestSuccess(this);
            }
        }
    }

    @Override
    public final boolean canNotifyCleared(Request2 request2) {
        boolean z;
        synchronized (this.lock) {
            Object obj = this.parent;
            // Decided entirely by the parent; with no parent, every child may notify.
            z = obj == null || ((RequestCoordinator) obj).canNotifyCleared(this);
        }
        return z;
    }

    @Override
    public final boolean canSetImage(Request2 request2) {
        boolean z;
        synchronized (this.lock) {
            Object obj = this.parent;
            if (obj == null || ((RequestCoordinator) obj).canSetImage(this)) {
                // The primary may set the image; the error request may once the primary has failed.
                if (request2.equals(this.primary) || (this.primaryState == 5 && request2.equals(this.error))) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request2 request2) {
        synchronized (this.lock) {
            boolean z2 = false;
            Object obj = this.parent;
            if (obj == null || ((RequestCoordinator) obj).canNotifyStatusChanged(this)) {
                // Before the primary fails, only the primary may report. After that, only the
                // error request may, and only once it has reached 4 or 5.
                if (this.primaryState != 5 ? request2.equals(this.primary) : (request2.equals(this.error) && (this.errorState == 4 || this.errorState == 5))) {
                    z2 = true;
                }
            }
            return z2;
        }
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.primary.isComplete() || this.error.isComplete();
        }
        return z;
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            // Cleared only when both children sit in 3; one running or finished child makes this
            // false.
            z = this.primaryState == 3 && this.errorState == 3;
        }
        return z;
    }

    @Override
    public final boolean isFailed() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == 4 || this.errorState == 4;
        }
        return z;
    }

    @Override
    public final void clear() {
        // The primary is cleared unconditionally, but the error request only if it has left state
        // 3, so an error request that never ran is not touched.
        synchronized (this.lock) {
            this.primaryState = 3;
            this.primary.clear();
            if (this.errorState != 3) {
                this.errorState = 3;
                this.error.clear();
            }
        }
    }

    @Override
    public final void onRequestFailed(Request2 request2) {
        synchronized (this.lock) {
            // A failure of the error request is final and goes to the parent. A failure from any
            // other request is treated as the primary's.
            if (request2.equals(this.error)) {
                this.errorState = 5;
                Object obj = this.parent;
                if (obj != null) {
                    ((RequestCoordinator) obj).onRequestFailed(this);
                }
                return;
            }
            this.primaryState = 5;
            // Starts the error request unless it is already running, e.g. moving it from 3 to 1. A
            // paused or finished error request is begun again.
            if (this.errorState != 1) {
                this.errorState = 1;
                this.error.begin();
            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.lock) {
            // Walks up the parent chain to the topmost coordinator, or returns this when there is
            // no parent.
            root = this.parent != null ? ((RequestCoordinator) this.parent).getRoot() : this;
        }
        return root;
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // Repeat calls while running do nothing, and only the primary is resumed here; a
            // paused error request stays paused.
            if (this.primaryState != 1) {
                this.primaryState = 1;
                this.primary.begin();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == 1 || this.errorState == 1;
        }
        return z;
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only running children are paused; children in 3, 4 or 5 keep their state.
            if (this.primaryState == 1) {
                this.primaryState = 2;
                this.primary.pause();
            }
            if (this.errorState == 1) {
                this.errorState = 2;
                this.error.pause();
            }
        }
    }
}
