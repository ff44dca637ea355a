/*
 * Application subclass whose onCreate stores the instance in a static field for
 * getWatchApplication and clears WatchConstant.ENABLE_WRITE_DATA_CHECK. It then initializes
 * ActivityManager, ToastUtil and WLog and starts a LogcatTask, in that order.
 */
package com.brasarix.jieliwatchota;

import android.app.Application;

import com.jieli.component.ActivityManager;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_rcsp.constant.WatchConstant;
import com.brasarix.jieliwatchota.tool.logcat.LogcatTask;
import com.brasarix.jieliwatchota.util.WLog;

public class WatchApplication extends Application {


    private static WatchApplication watchApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        watchApplication = this;

        //不检查数据包
        WatchConstant.ENABLE_WRITE_DATA_CHECK = false;

        //初始化页面管理工具
        ActivityManager.init(this);

        //初始化Toast
        ToastUtil.init(this);

        //配置Log输出
        WLog.configureLog(this, false, false);
        new LogcatTask(this).start();
    }

    //获取application
    public static WatchApplication getWatchApplication() {
        // Returns null if called before onCreate has run.
        return watchApplication;
    }

}
