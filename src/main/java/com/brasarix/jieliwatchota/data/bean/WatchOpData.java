/*
 * Mutable holder for one watch operation's progress; MainActivity reads its state, file path,
 * progress and result to build its hint text.
 */
package com.brasarix.jieliwatchota.data.bean;

/**
 * 手表操作数据
 */
public class WatchOpData {

    private int op;
    /**
     * MainActivity treats 1 as start, 2 as progress and 3 as end, and ignores any other value.
     */
    private int state;
    private String filePath;
    /**
     * MainActivity shows it rounded to a whole number.
     */
    private float progress;
    private int result;

    public int getOp() {
        return op;
    }

    public void setOp(int op) {
        this.op = op;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
