package com.health.ziyang.event;

/**
 * 领优惠券
 */
public class RegCouponEvent {
}
