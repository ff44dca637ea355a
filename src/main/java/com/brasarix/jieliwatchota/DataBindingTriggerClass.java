package com.brasarix.jieliwatchota;

/**
 * 空的占位类，用于数据绑定
 */
public class DataBindingTriggerClass {
}
