/*
 * Runs one of two stored jobs on a new thread: type 0 casts the task to a_2$a and calls invoke,
 * and any other type casts it to ActivityAwareHolder and dispatches "create".
 */
package captcha.worker;

import lifecycle.ActivityAwareHolder;

import com.alicom.gtcaptcha4.a_2$a;

public final class WorkerThread extends Thread{

    public final int taskType;
    public final Object task;

    public WorkerThread(int taskType, Object task) {
        this.taskType = taskType;
        this.task = task;
    }

    @Override
    public void run() {
        switch (taskType){
            case 0 : ((a_2$a) task).invoke();return;
            default:
                ((ActivityAwareHolder) task).dispatch("create");
        }
    }
}
