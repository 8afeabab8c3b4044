/*
 * Keeps one raw list whose element type depends on how the instance was made. Constructor kind 3
 * fills it with three agreement LinkItems, get(handler) with HandlerTasks, and matches() appends
 * description strings. postAll() walks the list as HandlerTasks and posts each one to its own
 * Handler.
 */
package app.policy;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

import model.PolicyEntry;

import app.cache2.ObjectFilter;

import task.HandlerTask;

import app.follow.AgreementClickListener;

import app.monitor.NpthHolder;

import statusbar.StatusBarUtils;

import span.LinkItem;

public final class AgreementList implements ObjectFilter {
    public ArrayList items;
    public static AgreementList instance;
    public AgreementList(int kind){
        switch (kind) {
            case 3:
                items = new ArrayList<LinkItem>();
                items.add(new LinkItem("《隐私政策》", new AgreementClickListener(1)));
                items.add(new LinkItem("《免责声明》", new AgreementClickListener(2)));
                items.add(new LinkItem("《用户服务协议》", new AgreementClickListener(3)));
                break;
            default:
                items = new ArrayList();
                break;
        }
    }
    public static AgreementList get(Handler handler) {
		AgreementList agreementList = new AgreementList();
        // Capacity 3 is only a sizing hint. The list starts with the single task bound to handler.
        agreementList.items = new ArrayList<HandlerTask>(3);

        HandlerTask first = new HandlerTask();
        first.handler = handler;

        agreementList.items.add(first);
        return agreementList;
    }

    public void postAll() {
        ArrayList items = this.items;
        items.size();
        Context context = NpthHolder.context;
        for (HandlerTask task : (ArrayList<HandlerTask>) items) {
            try {
                task.getClass();
                // Each task is posted to its own handler. A Throwable from one entry, such as a
                // null task or handler, is swallowed so the remaining tasks are still posted.
                task.handler.post(task);
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public boolean matches(Object value) {
        PolicyEntry policy = (PolicyEntry) value;
        String description = policy.description;
        if (!StatusBarUtils.isEmpty(description)) {
            items.add(description);
        }
        // Always returns false, so as a filter it accepts nothing. Its effect is collecting
        // non-empty descriptions into items.
        return false;
    }

    public AgreementList() {
    }
}
