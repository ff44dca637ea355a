/*
 * One upgrade event for the UI: the constructor fixes the state code and each setter returns this.
 * UpgradeViewModel uses that to build a whole event in one chained expression before posting it.
 */
package com.brasarix.jieliwatchota.data.bean;

import androidx.annotation.NonNull;

/**
 * 升级状态：state 0 未连接，1 已连接，3 开始，4 进度，5 结束(stopResult 1 完成，2 出错，3 取消)
 */
public class OtaState {

    /**
     * Final, so an event's kind can't change after it is posted; every other field stays 0, 0f or
     * null unless its setter is called.
     */
    private final int state;
    private int otaType;
    private int otaIndex;
    private int otaTotal;
    private float otaProgress;
    private int stopResult;
    /**
     * UpgradeViewModel sets this only together with stopResult 2.
     */
    private Exception error;

    public OtaState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public int getOtaType() {
        return otaType;
    }

    public OtaState setOtaType(int otaType) {
        this.otaType = otaType;
        return this;
    }

    public int getOtaIndex() {
        return otaIndex;
    }

    public int getOtaTotal() {
        return otaTotal;
    }

    public float getOtaProgress() {
        return otaProgress;
    }

    public OtaState setOtaProgress(float otaProgress) {
        this.otaProgress = otaProgress;
        return this;
    }

    public int getStopResult() {
        return stopResult;
    }

    public OtaState setStopResult(int stopResult) {
        this.stopResult = stopResult;
        return this;
    }

    public Exception getError() {
        return error;
    }

    public OtaState setError(Exception error) {
        this.error = error;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // otaIndex and otaTotal are left out of the text.
        return "OtaState{state=" + state + ", otaType=" + otaType + ", otaProgress=" + otaProgress
                + ", stopResult=" + stopResult + ", error=" + error + "}";
    }
}
