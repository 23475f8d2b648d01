package com.health.ziyang.event;

/**
 * 充值信息刷新
 */
public class RechargeEvent {
}
