/*
 * Serializable pair of a success flag and a barrage count, written out field by field by toString.
 */
package com.evrefen.signon.bean;

import java.io.Serializable;

/**
 * 弹幕消费结果事件
 */
public class BarrageCostEvent implements Serializable {
    public boolean success;
    public int barrageCount;

    @Override
    public String toString() {
        return "BarrageCostEvent{" +
                "success=" + success +
                ", barrageCount=" + barrageCount +
                '}';
    }
}
