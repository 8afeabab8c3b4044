/*
 * Wraps a service reply as data, return code and message. checkSuccess turns the code into a
 * yes/no and reacts to two session codes: one clears the cached user and goes back to login, the
 * other opens the settings screen once. Callers should read getData only after checkSuccess
 * returns true. resetCode and setData let code mark a locally built result as successful.
 */
package com.fenvania.caldetra.datasource.retrofit2;

import app.session.LoginRedirector;

import android.content.Intent;

import account.ToastUtil;

import holder.ActivityHolder;

import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.platform.activity.setting.SettingActivity;

import java.io.Serializable;

public class Result<T> implements Serializable {
    public final static String SUCCESS_CODE = "00000";

    private T data;//请求的结果

    private String code;//服务返回码
    private String message;//消息详情/错误文字

    public final T getData() {
        return this.data;
    }
    public final String getMessage() {
        return this.message;
    }

    //  true=请求成功；false=请求异常
    public final boolean checkSuccess() {
        //token失效。删除用户缓存，返回登录
        if ("A0011".equals(code)) {
            // Holding the LoginRedirector class lock keeps this branch from interleaving with the
            // settings branch below when several replies arrive at once.
            synchronized (LoginRedirector.class) {
                ToastUtil.show("用户已过期,请重新登录");
                //清除用户身份
                CurrentUserCacheManager currentUserCacheManager = new CurrentUserCacheManager();
                currentUserCacheManager.delete("CURRENT_USER_PRIMARY_KEY");
                LoginRedirector.returnToLogin();
            }
            return false;
        }

        //转向设置页面
        if ("A0012".equals(code)) {
            synchronized (LoginRedirector.class) {
                //过滤重复的请求
                for(Class task: LoginRedirector.tasks) {
                    // If SettingActivity is already recorded in LoginRedirector.tasks, no second
                    // settings screen is started.
                    if(task.equals(SettingActivity.class)) return false;
                }

                //转向我的设置
                Intent intent = new Intent(ActivityHolder.currentActivity, SettingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityHolder.currentActivity.startActivity(intent);

                //新增进任务
                LoginRedirector.tasks.add(SettingActivity.class);
            }
            // Both session codes report failure, so callers skip the data even after the redirect.
            return false;
        }
        //默认返回
        return SUCCESS_CODE.equals(code);
    }

    /**
     * 将返回码置为成功
     */
    public final void resetCode(){
        this.code = SUCCESS_CODE;
    }

    public final void setData(BasePrimaryCache data) {
        this.data = (T)data;
    }
}
