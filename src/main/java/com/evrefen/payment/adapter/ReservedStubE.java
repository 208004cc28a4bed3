package com.evrefen.payment.adapter;

/**
 * 暂未使用的桩代码
 */
class ReservedStubE {
}
