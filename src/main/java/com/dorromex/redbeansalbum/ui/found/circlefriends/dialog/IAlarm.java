/*
 * Contract for a dialog-style alert that can be shown, shown for a fixed time, dismissed or
 * cancelled, reporting each of these to the single listener set through setAlarmListener.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.dialog;

import android.content.Context;

/**
 * 提示框默认回调接口
 **/
public interface IAlarm {

    /**
     * 显示提示框
     */
    void show();

    /**
     * 显示提示框，并在指定时间后关闭提示框
     *
     * @param timeInMillis 显示时间
     */
    void show(long timeInMillis);

    /**
     * 关闭提示框
     */
    void dismiss();

    /**
     * 取消提示框
     */
    void cancel();

    /**
     * 获取环境
     *
     * @return
     */
    Context getContext();

    /**
     * 设置监听器
     *
     * @param alarmListener
     */
    void setAlarmListener(AlarmListener alarmListener);

    /**
     * Each callback receives the alarm itself, so one listener can serve several alarms and tell
     * them apart.
     */
    interface AlarmListener {
        /**
         * 显示提示框时的回调
         *
         * @param alarm
         */
        void onShow(IAlarm alarm);

        /**
         * 取消提示框时的回调
         *
         * @param alarm
         */
        void onCancel(IAlarm alarm);

        /**
         * 关闭提示框时的回调
         *
         * @param alarm
         */
        void onDismiss(IAlarm alarm);
    }
}
